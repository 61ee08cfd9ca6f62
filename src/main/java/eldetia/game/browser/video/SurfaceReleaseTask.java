package eldetia.game.browser.video;

/**
 * Runs on the UI thread: takes the renderer's TextureView out of the layout and releases its
 * surface.
 */
final class SurfaceReleaseTask implements Runnable
{
    private final TextureVideoRenderer renderer;

    SurfaceReleaseTask(TextureVideoRenderer renderer)
    {
        this.renderer = renderer;
    }

    @Override
    public final void run()
    {
        // Views may only be changed on the UI thread. The view is removed first, even when there
        // is no surface to release.
        renderer.layout.removeView(renderer.textureView);
        if (renderer.surface != null)
        {
            renderer.surface.release();
        }
    }
}
