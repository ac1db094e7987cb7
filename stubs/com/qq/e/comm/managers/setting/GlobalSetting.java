// Stand-in for the YLH ad SDK.
package com.qq.e.comm.managers.setting;

public class GlobalSetting
{
    public static void setEnableCollectAppInstallStatus(boolean enable) {}

    public static void setChannel(int channel) {}

    public static void setEnableMediationTool(boolean enable) {}
}
