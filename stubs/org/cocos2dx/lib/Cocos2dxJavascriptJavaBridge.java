// Stand-in for the Cocos2d-x engine: the game's script can't run here, so calls to it are logged.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge
{
    public static void evalString(String script)
    {
        android.util.Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
