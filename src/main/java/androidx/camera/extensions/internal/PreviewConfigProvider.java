/*
 * Turns an extension mode number into a Preview use-case configuration backed by a vendor
 * PreviewExtenderImpl. The constructor picks the implementation and initializes it for one camera.
 * getConfig then asks that implementation for its processor type, wires a matching processor into
 * a fresh Preview.Builder, and registers one PreviewExtenderAdapter for both camera and use-case
 * events. The implementation and context are the state shared by the two steps. An unrecognized
 * mode leaves both null, and getConfig then yields an empty configuration.
 */
package androidx.camera.extensions.internal;

import android.content.Context;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.CameraEventCallbacks;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.extensions.PreviewExtender;
import androidx.camera.extensions.impl.AutoPreviewExtenderImpl;
import androidx.camera.extensions.impl.BeautyPreviewExtenderImpl;
import androidx.camera.extensions.impl.BokehPreviewExtenderImpl;
import androidx.camera.extensions.impl.HdrPreviewExtenderImpl;
import androidx.camera.extensions.impl.NightPreviewExtenderImpl;
import androidx.camera.extensions.impl.PreviewExtenderImpl;
import androidx.camera.extensions.impl.PreviewImageProcessorImpl;

import java.util.List;

public class PreviewConfigProvider implements ConfigProvider<PreviewConfig> {

    /**
     * Set only when the mode is recognized; it is passed to every adapter built in getConfig.
     */
    private Context mContext;

    /**
     * Stays null for an unrecognized mode, and getConfig checks this before anything else.
     */
    private PreviewExtenderImpl mImpl;

    /**
     * Constructs a configuration provider for a specific extensions type.
     */
    public PreviewConfigProvider(int extensionMode,
            CameraInfo cameraInfo, Context context) {
        // Modes 1 to 5 select the bokeh, HDR, night, beauty and auto implementations. Each case
        // catches NoClassDefFoundError, raised when the class cannot be loaded at run time, and
        // rethrows it as IllegalArgumentException naming the mode.
        switch (extensionMode) {
            case 1:
                try {
                    mImpl = new BokehPreviewExtenderImpl();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException(
                            "Extension mode does not exist: " + extensionMode);
                }
                break;
            case 2:
                try {
                    mImpl = new HdrPreviewExtenderImpl();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException(
                            "Extension mode does not exist: " + extensionMode);
                }
                break;
            case 3:
                try {
                    mImpl = new NightPreviewExtenderImpl();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException(
                            "Extension mode does not exist: " + extensionMode);
                }
                break;
            case 4:
                try {
                    mImpl = new BeautyPreviewExtenderImpl();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException(
                            "Extension mode does not exist: " + extensionMode);
                }
                break;
            case 5:
                try {
                    mImpl = new AutoPreviewExtenderImpl();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException(
                            "Extension mode does not exist: " + extensionMode);
                }
                break;
            // Any other mode returns early without calling init, so mode 0, for example, leaves
            // the provider empty.
            default:
                return;
        }

        mContext = context;
        String cameraId = Camera2CameraInfo.from(cameraInfo).getCameraId();
        // init runs here, with the Camera2 id and characteristics, before getConfig queries the
        // processor type, processor or resolutions.
        mImpl.init(cameraId, Camera2CameraInfo.extractCameraCharacteristics(cameraInfo));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public PreviewConfig getConfig() {
        if (mImpl == null) {
            return new PreviewConfig(OptionsBundle.emptyBundle());
        }

        Preview.Builder builder = new Preview.Builder();
        PreviewExtender.PreviewExtenderAdapter adapter = null;
        // The processor type decides which Builder hook gets a processor, and the same instance
        // goes to the adapter so both work on one object.
        switch (mImpl.getProcessorType()) {
            case PROCESSOR_TYPE_IMAGE_PROCESSOR:
                AdaptingPreviewProcessor processor =
                        new AdaptingPreviewProcessor(
                                (PreviewImageProcessorImpl) mImpl.getProcessor());
                builder.setCaptureProcessor(processor);
                adapter = new PreviewExtender.PreviewExtenderAdapter(mImpl, mContext, processor);
                break;
            // This type adjusts requests from image info instead of processing frames, so it is
            // set as the image info processor.
            case PROCESSOR_TYPE_REQUEST_UPDATE_ONLY:
                AdaptingRequestUpdateProcessor requestUpdateProcessor =
                        new AdaptingRequestUpdateProcessor(mImpl);
                builder.setImageInfoProcessor(requestUpdateProcessor);
                adapter = new PreviewExtender.PreviewExtenderAdapter(mImpl, mContext,
                        requestUpdateProcessor);
                break;
            // Other types get an adapter with no processor, and the builder gets none.
            default:
                adapter = new PreviewExtender.PreviewExtenderAdapter(mImpl, mContext, null);
                break;
        }

        // One adapter receives camera events through Camera2 interop and use-case events through
        // the builder below.
        new Camera2ImplConfig.Extender<>(builder)
                .setCameraEventCallback(new CameraEventCallbacks(
                        adapter));
        builder.setUseCaseEventCallback(adapter);

        List formatResolutionPairs =
                PreviewExtender.getSupportedResolutions(mImpl);
        // A null list leaves the builder's resolution setting untouched.
        if (formatResolutionPairs != null) {
            builder.setSupportedResolutions(formatResolutionPairs);
        }

        return builder.getUseCaseConfig();
    }
}
