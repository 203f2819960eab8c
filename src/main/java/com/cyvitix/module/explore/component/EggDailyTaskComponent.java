/*
 * Builds a guide-view tip for the egg machine's daily task. getView inflates a layout whose arrow
 * margin and text come from the constructor values, and the remaining overrides give the guide
 * library its anchor, fit position and offsets.
 */
package com.cyvitix.module.explore.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.widget.guideview.Component;
import com.daltelor.widget.guideview.DimenUtil;

public class EggDailyTaskComponent implements Component{
   /**
    * right is a pixel offset used only by getXOffset, left is the arrow's left margin in pixels,
    * and text is a string resource id. The no-argument constructor leaves all three at 0, and 0 is
    * not a resource id that getText can resolve.
    */
   private int right = 0,left = 0,text = 0;
   public EggDailyTaskComponent(){
   }
    public EggDailyTaskComponent(int right,int left,int text){
        this.right = right;
        this.left = left;
        this.text = text;
    }
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_egg_machine_daily_task, null);
        TextView tv = ll.findViewById(R.id.tv_text);
        ImageView iv = ll.findViewById(R.id.iv_arrow);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) tv.getLayoutParams();
        LinearLayout.LayoutParams ivP = (LinearLayout.LayoutParams) iv.getLayoutParams();
        ivP.leftMargin = left;
        iv.setLayoutParams(ivP);
        // The text box is widened to the screen width minus the sm_px_32 dimension. The params
        // object is changed in place before the view is first laid out.
        p.width = DisplayUtil.getScreenWidth() - inflater.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_32);
        tv.setText(inflater.getContext().getResources().getText(text));
        // Registering a listener makes the root clickable, so taps on the tip are consumed by the
        // root view.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        // The stored pixel value is passed through DimenUtil.px2dp with the application context
        // before it is returned.
        return DimenUtil.px2dp(BaseApplication.getInstance(),right);
    }

    @Override
    public int getYOffset() {
        return 5;
    }
}
