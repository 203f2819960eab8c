/*
 * Draws a row of count rounded boxes for a numeric pay password, one digit per box. Digits arrive
 * through the PwdInputMethodView set by setInputMethodView: "-1" deletes the last digit, and any
 * other input is appended while boxes remain. Each change redraws the view and reports the new
 * length to inputConsumer. Filled boxes show the digit or "*", depending on pwdVisible. Once all
 * boxes are filled, ensureFinishInput checks a per-account daily error count kept in preferences,
 * then either passes the joined digits to InputCallBack or sends a Messenger notice.
 * setInputMethodView must be called before any touch or focus change, since both use
 * inputMethodView without a null check.
 */
package com.daltelor.widget.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.content.ContextCompat;

import com.lib_base.ServiceFactory;
import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.bus.Messenger;
import com.daltelor.utils.DateFormatUtils;
import com.daltelor.utils.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class PayPwdView extends View {

    private Paint mBorderPaint, mDotPaint;
    private int mBorderColor;
    private int mDotColor;
    /**
     * Number of boxes, 6 unless the count attribute says otherwise.
     */
    private int count;
    /**
     * Side of one box in px. It starts at 50dp and onMeasure may overwrite it from the measured
     * width or height.
     */
    private int size;
    private RectF mRoundRect;

    /**
     * One entry per filled box, in entry order. It never grows beyond count.
     */
    private ArrayList<String> result;
    private InputCallBack inputCallBack;
    private int mRoundRadius;
    private PwdInputMethodView inputMethodView;

    private boolean pwdVisible = false;

    /**
     * Redraws at once so the boxes switch between digits and "*".
     */
    public void changePwdVisible(boolean visible) {
        pwdVisible = visible;
        invalidate();
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public void setInputCallBack(PayPwdView.InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    public PayPwdView(Context context) {
        super(context);
        init(null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PayPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 清空已输入的密码
     */
    public void clearResult(){
        // Clears the digits without notifying inputConsumer.
        result.clear();
        invalidate();
    }

    /**
     * Without attrs, mSpaceWidth stays 0, so the boxes touch, and the dot colour falls back to
     * grey rather than black.
     */
    void init(AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;
        setFocusable(true);
        setFocusableInTouchMode(true);
        result = new ArrayList<>();
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PayPwdView);
            mBorderColor = typedArray.getColor(R.styleable.PayPwdView_border_color, 0xffcccccc);
            mDotColor = typedArray.getColor(R.styleable.PayPwdView_dot_color, 0xff000000);
            count = typedArray.getInt(R.styleable.PayPwdView_count, 6);
            mSpaceWidth = getResources().getDimensionPixelSize(R.dimen.sm_px_8);
            typedArray.recycle();
        } else {
            mBorderColor = 0xffcccccc;
            mDotColor = 0xff888888;
            count = 6;
        }
        // For example, at density 3 this gives 150px per box before measuring.
        size = (int) (50 * density );
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //大小为dimen1
        mBorderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.sm_px_1));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setAntiAlias(true);
        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //大小为dimen1
        mDotPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.sm_px_1));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(mDotColor);
        mDotPaint.setTextAlign(Paint.Align.CENTER);
        mDotPaint.setAntiAlias(true);
        mDotPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sm_px_32));
        mRoundRect = new RectF();
        mRoundRadius = getResources().getDimensionPixelSize(R.dimen.sm_px_10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // -1 marks AT_MOST (wrap_content). If both are wrap, the view is count × size by size. If
        // only the height is wrap, each box is square: a 600px exact width with count 6 gives
        // height 100 and size 100. The result is then clipped to the spec sizes.
        int widthResult = measureWidth(widthMeasureSpec);
        int heightResult = measureHeight(heightMeasureSpec);
        int widthMax = MeasureSpec.getSize(widthMeasureSpec);
        int heightMax = MeasureSpec.getSize(heightMeasureSpec);
        if (widthResult == -1) {
            if (heightResult == -1) {
                widthResult = count * size;
                heightResult = size;
            } else {
                size = heightResult;
                widthResult = count * size;
            }
        } else if (heightResult == -1) {
            heightResult = widthResult / count;
            size = heightResult;
        }
        setMeasuredDimension(Math.min(widthResult, widthMax), Math.min(heightResult, heightMax));
    }

    /**
     * Returns -1 for AT_MOST and otherwise the spec size, so UNSPECIFIED is treated like EXACTLY.
     */
    private int measureWidth(int measureSpec) {
        int mode;
        int size;
        int ret;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            ret = -1;
        } else {
            ret = size;
        }
        return ret;
    }

    private int measureHeight(int measureSpec) {
        int mode;
        int size;
        int ret;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            ret = -1;
        } else {
            ret = size;
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN takes focus and shows the keypad. Returning true consumes every touch
        // event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            inputMethodView.setVisibility(VISIBLE);
        }
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // The keypad view follows focus, so losing focus hides it.
        if (gainFocus) {
            inputMethodView.setVisibility(VISIBLE);
        } else {
            inputMethodView.setVisibility(GONE);
        }
    }

    private int mSpaceWidth;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineLong = getWidth() - 2;
        int wc = getHeight() - 2;
        // Box width is what remains after the gaps, split evenly. For example, width 602, gap 16
        // and count 6 give lineLong 600, 600 − 80 = 520, and 520 / 6 = 86 by integer division.
        int width = (lineLong - mSpaceWidth * (count - 1)) / count;
        for (int i = 0; i < count; i++) {
            if (i < result.size()) {
                //基准,绘制的线将以画笔宽度的一半为基准，一半在其内部，一半在其外部;
                mBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F69346));
                // The first box's left edge moves in by sm_px_1, and every box starts at sm_px_1
                // from the top, so the stroke is not clipped at the view's edge. Box i starts at
                // (gap + width) × i.
                mRoundRect.set((i == 0 ? getResources().getDimensionPixelSize(R.dimen.sm_px_1) + (mSpaceWidth + width) * i : (mSpaceWidth + width) * i), getResources().getDimensionPixelSize(R.dimen.sm_px_1), (mSpaceWidth + width) * i + width, (int) wc);
                canvas.drawRoundRect(mRoundRect, getResources().getDimensionPixelSize(R.dimen.sm_px_8), getResources().getDimensionPixelSize(R.dimen.sm_px_8), mBorderPaint);
                Paint.FontMetrics fontMetrics = mDotPaint.getFontMetrics();
                float fontTotalHeight = fontMetrics.top - fontMetrics.bottom;
                // Puts the text's vertical centre on the box's middle by adding half of the
                // ascent-to-descent height to wc / 2. wc / 2 is integer division.
                float baseline = wc / 2 + Math.abs(mDotPaint.ascent() - mDotPaint.descent()) / 2.0F;
                if(pwdVisible){
                    canvas.drawText(result.get(i), mRoundRect.centerX(), baseline, mDotPaint);
                }else{
                    canvas.drawText("*", mRoundRect.centerX(), baseline, mDotPaint);
                }
            } else {
                // Empty boxes are only outlined, in a different colour from filled ones.
                mBorderPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_747474));
                mRoundRect.set((i == 0 ? getResources().getDimensionPixelSize(R.dimen.sm_px_1) + (mSpaceWidth + width) * i : (mSpaceWidth + width) * i), getResources().getDimensionPixelSize(R.dimen.sm_px_1), (mSpaceWidth + width) * i + width, wc);
                canvas.drawRoundRect(mRoundRect, getResources().getDimensionPixelSize(R.dimen.sm_px_8), getResources().getDimensionPixelSize(R.dimen.sm_px_8), mBorderPaint);
            }
        }
    }

    /**
     * Receives the digit count after each add or delete. Exceptions it throws are printed and do
     * not stop input.
     */
    public Consumer<Integer> inputConsumer;

    public void setInputMethodView(PwdInputMethodView inputMethodView) {
        this.inputMethodView = inputMethodView;
        inputMethodView.setInputReceiver(new PwdInputMethodView.InputReceiver() {
            @Override
            public void receive(String input) {
                if (input.equals("-1")) {
                    // Deleting with no digits does nothing and does not notify inputConsumer.
                    if (!result.isEmpty()) {
                        result.remove(result.size() - 1);
                        invalidate();
                        if(inputConsumer!=null)
                        try {
                            inputConsumer.accept(result.size());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Once all boxes are filled, further digits are ignored until one is deleted
                    // or clearResult runs.
                    if (result.size() < count) {
                        result.add(input);
                        invalidate();
                        if(inputConsumer!=null)
                        try {
                            inputConsumer.accept(result.size());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Checked after every append, so the callback fires when the last box
                        // fills.
                        ensureFinishInput();
                    }
                }
            }
        });
    }

    /**
     * Needs both a full result and a callback. With no callback set, the full password is kept but
     * never reported here.
     */
    void ensureFinishInput() {
        if (result.size() == count && inputCallBack != null) {// 如果达到最大数量了，则callback
            StringBuffer sb = new StringBuffer();
            for (String s : result) {
                sb.append(s);
            }
            // The keys combine the account id with a fixed suffix, so each account has its own
            // counter. When the stored day value differs from the one
            // DateFormatUtils.getTimesmorning gives now, the day is stored and the count reset to
            // 0.
            if (PreferencesUtils.getLong(BaseApplication.getInstance(), ServiceFactory.getInstance().getAccountService().getAccountId() + "transaction_password_error_time", 0L) != DateFormatUtils.getTimesmorning(System.currentTimeMillis())) {
                PreferencesUtils.putLong(BaseApplication.getInstance(), ServiceFactory.getInstance().getAccountService().getAccountId() + "transaction_password_error_time", DateFormatUtils.getTimesmorning(System.currentTimeMillis()));
                PreferencesUtils.putInt(BaseApplication.getInstance(), ServiceFactory.getInstance().getAccountService().getAccountId() + "transaction_password_error_count", 0);
            }
            // At 3 or more recorded errors, only the Messenger notice is sent and the digits are
            // withheld. This method only reads and resets the count.
            if (PreferencesUtils.getInt(BaseApplication.getInstance(), ServiceFactory.getInstance().getAccountService().getAccountId() + "transaction_password_error_count", 0) >= 3) {
                Messenger.getDefault().send("交易密码频繁错误，请明天再试", "transaction_password_error");
            } else {
                inputCallBack.onInputFinish(sb.toString());
            }
        }
    }

    /**
     * Returns null until every box holds a digit.
     */
    public String getInputText() {
        if (result.size() == count) {
            StringBuffer sb = new StringBuffer();
            for (String s : result) {
                sb.append(s);
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Turns a single-character back-delete from a soft keyboard into DEL key down and up events.
     * Any other delete lengths go to the base class.
     */
    private class MyInputConnection extends BaseInputConnection {

        public MyInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // 单字符回删转为发送删除键事件
            if (beforeLength == 1 && afterLength == 0) {
                return super.sendKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && super.sendKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Lets the system input method attach to this view even though it is not an EditText.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for a numeric keyboard with a Done action. fullEditor false means the connection
        // has no editable text of its own.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new MyInputConnection(this, false);
    }


}
