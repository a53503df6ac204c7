package com.didi.hawiinav.route.data;

import com.didi.hawiinav.core.model.car.CarRouteSegment;
import com.didi.hawiinav.core.model.car.RouteLink;
import com.didi.hawiinav.core.model.car.RoutePixel;
import com.didi.hawiinav.core.model.car.SegmentItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteStep extends RouteItem {
    /**
     * Label texts for maneuvers and route points. TOLL_NONE, TOLL_ALL and TOLL_PARTIAL are the
     * modes setTollMode describes.
     */
    public static final String TEXT_VIA_POINT = "途经点";

    public static final String TEXT_ENTER_LEFT_FORK = "进入左岔路";

    public static final String TEXT_EXIT_MAIN_ROAD = "出主路";

    public static final String TEXT_TURN_LEFT = "左转";

    public static final String TEXT_ENTER_MAIN_ROAD = "进入主路";

    public static final String TEXT_KEEP_RIGHT = "靠右";

    public static final int TOLL_ALL = 1;

    public static final int TOLL_PARTIAL = 2;

    public static final String TEXT_GO_LEFT_BACK = "向左后方行驶";

    public static final int TOLL_NONE = 0;

    public static final String TEXT_ENTER_ROUNDABOUT = "进入环岛";

    public static final String TEXT_GO_RIGHT_BACK = "向右后方行驶";

    public static final String TEXT_SLIGHT_RIGHT = "偏右转";

    public static final String TEXT_GO_RIGHT_FRONT = "向右前方行驶";

    public static final String TEXT_GO_LEFT_FRONT = "向左前方行驶";

    public static final String TEXT_ENTER_SIDE_ROAD = "进入辅路";

    public static final String TEXT_ENTER_MIDDLE_FORK = "进入中间岔路";

    public static final String TEXT_SHARP_LEFT = "左后转";

    public static final String TEXT_DESTINATION = "终点";

    public static final String TEXT_ENTER_RIGHT_FORK = "进入右岔路";

    public static final String TEXT_START = "起点";

    public static final String TEXT_U_TURN = "左转调头";

    public static final String TEXT_EXIT_ROUNDABOUT = "出环岛";

    public static final String TEXT_STRAIGHT = "直行";

    public static final String TEXT_KEEP_LEFT = "靠左";

    public static final String TEXT_TURN_RIGHT = "右转";

    public static final String TEXT_SLIGHT_LEFT = "偏左转";

    public static final String TEXT_SHARP_RIGHT = "右后转";

    private CarRouteSegment segment;
    public String label;
    public String linkId;
    public int distanceLimit;
    public int count;
    public int sequence;
    /**
     * Starts at TOLL_NONE with an empty description, the same pair that setTollMode(0) produces.
     */
    public int tollMode = TOLL_NONE;
    public String tollDescription = "";
    public String description = "";
    public boolean enabled = false;
    public String extraText = "";
    public String remark = "";
    public String code = "";
    public ArrayList<SegmentItem> items;
    public ArrayList<RoutePixel> pixels;
    public ArrayList<RouteLink> links;
    public ArrayList<RoutePixel> routePixels;
    public ArrayList<RouteNode> nextSegments;
    public ArrayList<RouteNode> startPoints;
    public ArrayList<RouteNode> nodes;

    /**
     * Two steps are equal when toll mode, distance limit, level, code, description, remark, extra
     * text, name and the two node lists match. Alias, status, label, linkId, count, sequence,
     * enabled, segment and the other lists are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RouteStep) {
            RouteStep temp = (RouteStep) obj;
            if (temp.tollMode != this.tollMode) {
                return false;
            }
            if (temp.distanceLimit != this.distanceLimit) {
                return false;
            }
            if (temp.level != this.level) {
                return false;
            }
            // Each of these strings must be non-null on the other step, otherwise this throws
            // NullPointerException.
            if (!temp.code.equals(this.code)) {
                return false;
            }
            if (!temp.description.equals(this.description)) {
                return false;
            }
            if (!temp.remark.equals(this.remark)) {
                return false;
            }
            if (!temp.extraText.equals(this.extraText)) {
                return false;
            }
            if (!temp.name.equals(this.name)) {
                return false;
            }
            // A list is compared only when both sides are non-null. If either is null it is
            // skipped, so null against a filled list still counts as equal.
            if (temp.nextSegments != null && this.nextSegments != null) {
                if (temp.nextSegments.size() != this.nextSegments.size()) {
                    return false;
                }
                for (int i = 0; i < temp.nextSegments.size(); i++) {
                    RouteNode temp1 = temp.nextSegments.get(i);
                    RouteNode temp2 = this.nextSegments.get(i);
                    if (temp1 == null && temp2 == null) {
                        continue;
                    }
                    // Nulls in the same slot match. A null against a node, or a differing pixel or
                    // node, fails. The other step's node pixel must be non-null.
                    if (temp1 == null || temp2 == null || !temp1.pixel.equals(temp2.pixel) || !temp1.equals(temp2)) {
                        return false;
                    }
                }
            }

            if (temp.startPoints != null && this.startPoints != null) {
                if (temp.startPoints.size() != this.startPoints.size()) {
                    return false;
                }
                for (int i = 0; i < temp.startPoints.size(); i++) {
                    RouteNode temp1 = temp.startPoints.get(i);
                    RouteNode temp2 = this.startPoints.get(i);
                    if (temp1 == null && temp2 == null) {
                        continue;
                    }
                    if (temp1 == null || temp2 == null || !temp1.pixel.equals(temp2.pixel) || !temp1.equals(temp2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        // Anything that is not a RouteStep falls back to Object identity, so null and other types
        // give false.
        return super.equals(obj);
    }

    @Override
    public void readFrom(DataInputStream dis) throws Exception {
    }

    /**
     * Keeps tollDescription in step with the mode: 1 is TOLL_ALL and 2 is TOLL_PARTIAL. Any other
     * value, including TOLL_NONE, clears it. Assigning tollMode directly leaves the description
     * stale.
     */
    public void setTollMode(int mode) {
        this.tollMode = mode;
        switch (mode) {
            case TOLL_ALL:
                this.tollDescription = "全路段收费";
                break;
            case TOLL_PARTIAL:
                this.tollDescription = "部分路段收费";
                break;
            default:
                this.tollDescription = "";
                break;
        }
    }

    public void setSegment(CarRouteSegment segment) {
        this.segment = segment;
    }

    public CarRouteSegment getSegment() {
        return segment;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws Exception {
    }

    public void readFields(DataInputStream in)
            throws Exception {
    }

}
