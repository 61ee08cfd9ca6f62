package eldetia.game.browser.video;

import android.graphics.Bitmap;
import android.view.Surface;

/**
 * What the engine's video element uses to draw video into a surface and read its frames.
 */
public interface VideoRenderer
{
    void addRenderTargetListener(RenderTargetListener listener);

    /**
     * In TextureVideoRenderer the bitmap has the set width and height, which default to the screen
     * size.
     */
    Bitmap captureFrame();

    void dispose();

    Surface getSurface();

    /**
     * Becomes true after the texture reports an update.
     */
    boolean isFrameAvailable();

    void setHeight(int height);

    void setOrientation(int orientation);

    void setVolume(int volume);

    void setWidth(int width);
}
