// Stand-in for the YLH ad SDK.
package com.qq.e.comm.managers;

public class GDTAdSdk
{
    public static String appId;

    public static void initWithoutStart(android.content.Context context, String id)
    {
        appId = id;
    }
}
