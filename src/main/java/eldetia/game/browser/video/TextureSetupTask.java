package eldetia.game.browser.video;

import android.view.TextureView;
import android.widget.AbsoluteLayout;

/**
 * Runs on the UI thread: creates the renderer's TextureView and adds it to the layout at the
 * renderer's size.
 */
final class TextureSetupTask implements Runnable
{
    private final TextureVideoRenderer renderer;
    private final TextureView.SurfaceTextureListener listener;

    TextureSetupTask(TextureVideoRenderer renderer, TextureView.SurfaceTextureListener listener)
    {
        this.renderer = renderer;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        renderer.textureView = new TextureView(renderer.context);
        // The listener is set before the view is attached, so the first surface-available callback
        // is not missed.
        renderer.textureView.setSurfaceTextureListener(listener);
        // Pinned to the layout's top-left corner at the renderer's width and height as read at
        // this moment.
        renderer.layout.addView(renderer.textureView, new AbsoluteLayout.LayoutParams(renderer.width, renderer.height, 0, 0));
    }
}
