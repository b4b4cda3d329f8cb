// Stand-in for the Xiaomi ad SDK's event type.
package com.xiaomi.ad.common.pojo;

public class AdEvent {
}
