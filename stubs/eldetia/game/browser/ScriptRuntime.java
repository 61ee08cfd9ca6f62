// Stand-in for the game engine's script runtime: it runs no script, it logs each one under the
// tag "ScriptRuntime" so that it can be read back.
package eldetia.game.browser;

import android.util.Log;

public class ScriptRuntime {
    public static void runScript(String script) {
        Log.i("ScriptRuntime", script);
    }
}
