// Stand-in for the Xiaomi ad SDK's error type.
package com.xiaomi.ad.common.pojo;

public class AdError {
}
