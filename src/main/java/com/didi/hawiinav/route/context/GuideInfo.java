/*
 * Carries one guidance step: road names, offsets, lane and sign lists, node, entry and exit item
 * lists, and a toll mode with its display text. setGuideMode keeps guideMode and guideText in
 * step. equals decides sameness from the mode, end offset, priority, summary, road names, title
 * and the node and exit item lists, reading title and priority from GuideBase. The RouteExtra item
 * is held and returned only through its setter and getter.
 */
package com.didi.hawiinav.route.context;

import com.didi.hawiinav.core.model.car.RoadSegment;
import com.didi.hawiinav.core.model.car.RouteExtra;
import com.didi.hawiinav.core.model.car.RouteSign;
import com.didi.hawiinav.core.model.car.ViaPoint;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class GuideInfo extends GuideBase {
    public static final String TEXT_ENTER_RIGHT_FORK = "进入右岔路";
    public static final String TEXT_TURN_RIGHT = "右转";
    public static final String TEXT_HEAD_REAR_LEFT = "向左后方行驶";

    /**
     * MODE_FULL_TOLL and MODE_PARTIAL_TOLL are the values that setGuideMode turns into toll texts.
     */
    public static final int MODE_FULL_TOLL = 1;
    public static final String TEXT_EXIT_ROUNDABOUT = "出环岛";
    /**
     * MODE_NO_TOLL equals the initial guideMode, so a new object starts in the no-toll state with
     * an empty guideText, the same result setGuideMode(0) gives.
     */
    public static final int MODE_NO_TOLL = 0;

    public static final String TEXT_DESTINATION = "终点";

    public static final String TEXT_EXIT_MAIN_ROAD = "出主路";
    public static final String TEXT_TURN_SHARP_LEFT = "左后转";
    public static final String TEXT_TURN_SLIGHT_LEFT = "偏左转";
    public static final String TEXT_ENTER_ROUNDABOUT = "进入环岛";
    public static final String TEXT_WAYPOINT = "途经点";
    public static final String TEXT_HEAD_REAR_RIGHT = "向右后方行驶";
    public static final String TEXT_ENTER_MAIN_ROAD = "进入主路";
    public static final String TEXT_START = "起点";
    public static final String TEXT_KEEP_RIGHT = "靠右";
    public static final String TEXT_KEEP_LEFT = "靠左";
    public static final String TEXT_TURN_SLIGHT_RIGHT = "偏右转";

    public static final int MODE_PARTIAL_TOLL = 2;
    public static final String TEXT_GO_STRAIGHT = "直行";
    public static final String TEXT_TURN_LEFT = "左转";
    public static final String TEXT_HEAD_FRONT_RIGHT = "向右前方行驶";
    public static final String TEXT_ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String TEXT_U_TURN_LEFT = "左转调头";
    public static final String TEXT_ENTER_SIDE_ROAD = "进入辅路";
    public static final String TEXT_HEAD_FRONT_LEFT = "向左前方行驶";
    public static final String TEXT_TURN_SHARP_RIGHT = "右后转";
    public static final String TEXT_ENTER_LEFT_FORK = "进入左岔路";


    public String roadName = "";
    public String nextRoad = "";
    public String prevRoad = "";
    public boolean hasSpecial = false;
    public String primaryText;
    public String secondaryText;
    public ArrayList<RouteSign> signs;
    public int startOffset;
    public int endOffset;
    public int laneCount;
    public ArrayList<GuideItem> nodeItems;
    public ArrayList<GuideItem> entryItems;
    public ArrayList<GuideItem> exitItems;
    public ArrayList<RouteSign> laneSigns;
    public ArrayList<RoadSegment> roads;
    public ArrayList<ViaPoint> viaPoints;
    /**
     * Public and writable directly; assigning it without setGuideMode leaves guideText unchanged,
     * so the two can disagree.
     */
    public int guideMode = 0;
    public String guideText = "";
    public String summary = "";
    private RouteExtra item;

    public GuideInfo() {
    }

    // Item lists are only compared when both sides have them.
    @Override
    public boolean equals(Object obj) {
        // GuideBase does not override equals, so this is Object's identity test. Here obj is null
        // or not a GuideInfo, so it cannot be this object and the result is false.
        if (obj == null || !(obj instanceof GuideInfo)) {
            return super.equals(obj);
        }
        GuideInfo guideInfo = (GuideInfo) obj;
        // Scalars are compared first. Each string comparison calls equals on the argument's field,
        // so the argument's summary, road names and title must be non-null or this throws
        // NullPointerException. startOffset, laneCount, description, index and the sign, lane,
        // road and via-point lists play no part.
        if (guideInfo.guideMode != this.guideMode || guideInfo.endOffset != this.endOffset || guideInfo.priority != this.priority || !guideInfo.summary.equals(this.summary) || !guideInfo.roadName.equals(this.roadName) || !guideInfo.prevRoad.equals(this.prevRoad) || !guideInfo.nextRoad.equals(this.nextRoad) || !guideInfo.title.equals(this.title)) {
            return false;
        }
        if (guideInfo.nodeItems != null && this.nodeItems != null) {
            if (guideInfo.nodeItems.size() != this.nodeItems.size()) {
                return false;
            }
            // Items are matched by position, so lists [a, b] and [b, a] differ even with the same
            // contents. Two null entries at the same position count as equal.
            for (int i = 0; i < guideInfo.nodeItems.size(); i++) {
                GuideItem otherItem = guideInfo.nodeItems.get(i);
                GuideItem ownItem = this.nodeItems.get(i);
                if (otherItem != null || ownItem != null) {
                    // A non-null item's label is dereferenced, so every listed item needs a
                    // non-null label.
                    if (otherItem == null || ownItem == null || !otherItem.label.equals(ownItem.label) || !otherItem.equals(ownItem)) {
                        return false;
                    }
                }
            }
        }
        // Exit items follow the same rules as node items; entryItems are not consulted by this
        // method.
        if (guideInfo.exitItems != null && this.exitItems != null) {
            if (guideInfo.exitItems.size() != this.exitItems.size()) {
                return false;
            }
            for (int i = 0; i < guideInfo.exitItems.size(); i++) {
                GuideItem otherItem = guideInfo.exitItems.get(i);
                GuideItem ownItem = this.exitItems.get(i);
                if (otherItem != null || ownItem != null) {
                    if (otherItem == null || ownItem == null || !otherItem.label.equals(ownItem.label) || !otherItem.equals(ownItem)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void readFrom(DataInputStream dataInput) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream dataOutput) throws Exception {
    }


    // 1: toll on the whole route, 2: toll on part of the route.
    public void setGuideMode(int guideMode) {
        // Example: setGuideMode(2) stores 2 and the partial-toll text, while setGuideMode(5)
        // stores 5 but clears guideText, since only 1 and 2 map to a text.
        this.guideMode = guideMode;
        if (guideMode == MODE_FULL_TOLL) {
            this.guideText = "全路段收费";
        } else if (guideMode == MODE_PARTIAL_TOLL) {
            this.guideText = "部分路段收费";
        } else {
            this.guideText = "";
        }
    }

    public void setItem(RouteExtra item) {
        this.item = item;
    }

    public RouteExtra getItem() {
        return this.item;
    }

    public void readExtra(DataInputStream dataInput) throws Exception {
    }

}
