// Stand-in for the Cocos2d-x engine: there is no GL thread, so its tasks run at once.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity
{
    public void runOnGLThread(Runnable runnable)
    {
        runnable.run();
    }
}
