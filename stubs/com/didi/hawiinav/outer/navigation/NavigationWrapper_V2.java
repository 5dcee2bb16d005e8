// Stand-in for the navigation engine's wrapper: the engine isn't rebuilt; the app only hands this
// object on.
package com.didi.hawiinav.outer.navigation;

public class NavigationWrapper_V2 {
}
