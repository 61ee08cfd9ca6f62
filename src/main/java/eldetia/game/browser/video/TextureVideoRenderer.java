/*
 * Video render target that lets a decoder draw frames into a TextureView and lets callers copy the
 * latest frame into a reusable bitmap. The constructor sizes the bitmap to the display and
 * schedules a setup task on the UI thread. When the SurfaceTexture becomes available, a Surface is
 * created for the decoder and every listener registered so far is told. Each texture update raises
 * a flag that captureFrame clears, so isFrameAvailable reports whether a new frame arrived since
 * the last capture.
 */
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

    public TextureVideoRenderer(Context context, AbsoluteLayout layout)
    {
        this.context = context;
        this.layout = layout;
        frameAvailable = false;
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // The bitmap starts at the full display size, for example 1080 by 1920 pixels. The context
        // must be an Activity, because it is cast for runOnUiThread.
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        ((Activity)this.context).runOnUiThread(new TextureSetupTask(this, this));
    }

    @Override
    public final void addRenderTargetListener(RenderTargetListener listener)
    {
        listeners.add(listener);
    }

    @Override
    public final Bitmap captureFrame()
    {
        frameAvailable = false;
        // Copies into the same bitmap every time and returns it, so pixels a caller still holds
        // are overwritten by the next capture. textureView must be non-null by this point.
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
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
    {
        surface = new Surface(surfaceTexture);
        frameAvailable = true;
        // Listeners added after this callback has run are not notified.
        for (int i = 0; i < listeners.size(); i++)
        {
            listeners.get(i).onRenderTargetCreated();
        }

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
    {
        // Returning false tells the framework not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height)
    {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
    {
        frameAvailable = true;
    }

    @Override
    public final void setHeight(int height)
    {
        // A new bitmap is made only when the value changes, and it keeps the other stored
        // dimension. Starting from 1080 by 1920, setHeight(720) yields a 1080 by 720 bitmap.
        if (this.height != height)
        {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.height = height;
        }
    }

    @Override
    public final void setOrientation(int orientation)
    {
    }

    @Override
    public final void setVolume(int volume)
    {
    }

    @Override
    public final void setWidth(int width)
    {
        // Like setHeight, this keeps the stored height. From 1080 by 720, setWidth(640) gives a
        // 640 by 720 bitmap, and a repeated 640 allocates nothing.
        if (this.width != width)
        {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.width = width;
        }
    }
}
