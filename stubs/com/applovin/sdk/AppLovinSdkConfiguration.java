// Stand-in for AppLovin's SDK: its settings.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
