/*
 * Collects the string keys and launch-mode codes used to build launch performance records, plus a
 * helper that turns a mode code into a display label. The key strings serve as map or JSON field
 * names, so changing a value changes what every reader of those records must look for.
 */
package com.didi.tools.performance;

public class PerformanceKeys {

    public static final String android = "android";

    public static final String basics = "basics";

    public static final String extras = "extras";

    public static final String name = "name";

    public static final String importance = "importance";

    public static final String process1 = "process1";

    public static final String process2 = "process2";

    public static final String techDaggerLaunch = "tech_dagger_launch";

    public static final String techDaggerPage = "tech_dagger_page";

    public static final String mainPageName = "main_page_name";

    /**
     * Launch-mode codes 1 to 3; describeLaunchMode maps exactly these three and treats any other
     * int as unknown.
     */
    public static final int TYPE_LAUNCH = 1;
    public static final int TYPE_PULL = 2;
    public static final int TYPE_SELF = 3;

    public static final String type = "type";

    public static final String launchMode = "launchMode";

    public static final String launchModeName = "launchModeName";

    public static final String firstLoadCost = "first_load_cost";
    public static final String entireLoadCost = "entire_load_cost";
    public static final String totalCost = "total_cost";

    public static final String customs = "customs";

    public static final String stagesTotalDuration = "stages_total_duration";

    public static final String pageTotalCost = "page_total_cost";
    public static final String apiTotalCost = "api_total_cost";

    public static final String stages = "stages";
    public static final String pages = "pages";
    public static final String apis = "apis";

    public static final String excludeTimes = "excludeTimes";



    /**
     * Returns a fixed label for each known mode, so TYPE_PULL (2) gives the second label; 0 or any
     * value outside 1 to 3 gives an empty string, never null.
     */
    public static String describeLaunchMode(int launchMode){
        switch (launchMode){
            case PerformanceKeys.TYPE_LAUNCH:
                return "launch启动";
            case PerformanceKeys.TYPE_PULL:
                return "拉端启动";
            case PerformanceKeys.TYPE_SELF:
                return "自启动";
            default:
                return "";
        }
    }

}
