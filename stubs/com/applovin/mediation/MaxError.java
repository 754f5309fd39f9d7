// Stand-in for AppLovin MAX: a failed load or show.
package com.applovin.mediation;

public class MaxError {
}
