package eldetia.game.browser.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

/**
 * Plays video into a TextureView and copies frames into a reusable bitmap that first matches the
 * display size.
 */
public final class TextureVideoRenderer implements TextureView.SurfaceTextureListener, VideoRenderer
{
    private ArrayList<RenderTargetListener> listeners = new ArrayList<RenderTargetListener>();
    AbsoluteLayout layout = null;
    Bitmap bitmap;
    Context context;
    private boolean frameAvailable;
    int height;
    TextureView textureView;
    Surface surface;
    int width;

    public TextureVideoRenderer(Context context, AbsoluteLayout absolutelayout)
    {
        this.context = context;
        layout = absolutelayout;
        frameAvailable = false;
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // ARGB_8888 uses 4 bytes per pixel; a 1080x1920 screen needs 8,294,400 bytes.
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        ((Activity)this.context).runOnUiThread(new TextureSetupTask(this, this));
    }

    @Override
    public final void addRenderTargetListener(RenderTargetListener rendertargetlistener)
    {
        listeners.add(rendertargetlistener);
    }

    @Override
    public final Bitmap captureFrame()
    {
        // Cleared before copying, so isFrameAvailable turns true again only when
        // onSurfaceTextureUpdated reports a new frame.
        frameAvailable = false;
        // Needs textureView to be set, so call this only after the render target exists.
        textureView.getBitmap(bitmap);
        return bitmap;
    }

    @Override
    public final void dispose()
    {
        Log.i("LayaVideo", "[Debug][Video] dispose");
        ((Activity)context).runOnUiThread(new SurfaceReleaseTask(this));
    }

    @Override
    public final Surface getSurface()
    {
        return surface;
    }

    @Override
    public final boolean isFrameAvailable()
    {
        return frameAvailable;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfacetexture, int i, int j)
    {
        // The surface is set before listeners are told, so getSurface is non-null inside
        // onRenderTargetCreated.
        surface = new Surface(surfacetexture);
        frameAvailable = true;
        // Reuses the width parameter as the loop index.
        for (i = 0; i < listeners.size(); i++)
        {
            listeners.get(i).onRenderTargetCreated();
        }

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfacetexture)
    {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfacetexture, int i, int j)
    {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfacetexture)
    {
        frameAvailable = true;
    }

    @Override
    public final void setHeight(int i)
    {
        // Reallocates only on a real change. For example, 1080x1920 followed by setHeight(720)
        // gives a new 1080x720 bitmap, and the old frame contents are dropped.
        if (height != i)
        {
            bitmap = Bitmap.createBitmap(width, i, Bitmap.Config.ARGB_8888);
            height = i;
        }
    }

    @Override
    public final void setOrientation(int i)
    {
    }

    @Override
    public final void setVolume(int i)
    {
    }

    @Override
    public final void setWidth(int i)
    {
        if (width != i)
        {
            bitmap = Bitmap.createBitmap(i, height, Bitmap.Config.ARGB_8888);
            width = i;
        }
    }
}
