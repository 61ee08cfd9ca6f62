// Stand-in for the Pangle SDK: its ad manager, which the app only holds.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
