package eldetia.game.browser.video;

/**
 * Told when the renderer's surface exists, so video can be played into it.
 */
public interface RenderTargetListener
{
    /**
     * Called only once the surface is set, so getSurface() is not null here.
     */
    void onRenderTargetCreated();
}
