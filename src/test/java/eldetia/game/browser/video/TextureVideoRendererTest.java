/*
 * Tests the TextureView-backed renderer. Building it adds a TextureView to the layout with the
 * renderer as its listener. A surface callback makes the surface ready before render-target
 * listeners run, and dispose empties the layout. Frame captures follow the screen size until a
 * size is set.
 */
package eldetia.game.browser.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;
import android.widget.AbsoluteLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextureVideoRendererTest {
    private Activity activity;
    private AbsoluteLayout layout;
    private TextureVideoRenderer renderer;

    // The engine's video element creates the renderer this way.
    @Before
    public void create() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new AbsoluteLayout(activity);
        // The test reads the TextureView right after this, so it expects the view to be added
        // within the constructor on this thread.
        renderer = new TextureVideoRenderer(activity, layout);
    }

    @Test
    public void surfaceIsSetBeforeListenersAreToldAndDisposeRemovesView() {
        TextureView textureView = (TextureView) layout.getChildAt(0);
        assertSame(renderer, textureView.getSurfaceTextureListener());
        final Surface[] seen = new Surface[1];
        renderer.addRenderTargetListener(new RenderTargetListener() {
            @Override
            public void onRenderTargetCreated() {
                // The surface is read inside the callback, so a surface set only after listeners
                // run would leave this null.
                seen[0] = renderer.getSurface();
            }
        });

        renderer.onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        assertNotNull(seen[0]);

        renderer.dispose();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void captureFrameFollowsSizeAndFrameUpdates() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Bitmap frame = renderer.captureFrame();
        // With no size set, captures take the display's pixel size.
        assertEquals(metrics.widthPixels, frame.getWidth());
        assertEquals(metrics.heightPixels, frame.getHeight());
        assertFalse(renderer.isFrameAvailable());
        // Any texture update, even one with a null texture, marks a frame available.
        renderer.onSurfaceTextureUpdated(null);
        assertTrue(renderer.isFrameAvailable());

        renderer.setHeight(100);
        // Height and width are set separately, and captures use the new values, here 200 wide by
        // 100 high.
        renderer.setWidth(200);
        frame = renderer.captureFrame();
        assertEquals(200, frame.getWidth());
        assertEquals(100, frame.getHeight());
    }
}
