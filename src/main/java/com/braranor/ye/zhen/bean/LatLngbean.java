/*
 * Holds a parsed walking route as nested classes. A reply holds routes, each route holds legs,
 * each leg holds a distance, a duration and its steps, and each step holds two points and an
 * instruction. The field names equal the Directions JSON keys, snake_case ones included, so a
 * name-based mapper can fill them. With no setters, the values are only read after parsing.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

/**
 * A walking route in the Directions JSON form: routes, their legs with distance and duration
 * texts, and the legs' steps with their start and end points and instructions.
 */
public class LatLngbean {

    private List<RoutesBean> routes;

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public static class RoutesBean {

        private List<LegsBean> legs;

        public List<LegsBean> getLegs() {
            return legs;
        }

        public static class LegsBean {

            private TextBean distance;
            private TextBean duration;
            private List<StepsBean> steps;

            public TextBean getDistance() {
                return distance;
            }

            public TextBean getDuration() {
                return duration;
            }

            public List<StepsBean> getSteps() {
                return steps;
            }

            /** A value as shown to the user, e.g. "1.2 km" or "5 mins". */
            public static class TextBean {

                private String text;

                public String getText() {
                    return text;
                }
            }

            public static class StepsBean {

                /**
                 * The field keeps its snake_case name because the name must equal the JSON key,
                 * and a renamed field would stay unfilled.
                 */
                private PointBean start_location;
                private PointBean end_location;
                /**
                 * Holds the instruction as the Directions reply sends it, with HTML markup inside
                 * the text.
                 */
                private String html_instructions;

                public PointBean getStart_location() {
                    return start_location;
                }

                public PointBean getEnd_location() {
                    return end_location;
                }

                public String getHtml_instructions() {
                    return html_instructions;
                }

                public static class PointBean {

                    /**
                     * Degrees held as a double, unlike the text positions of SelectOutBean, so no
                     * parsing is needed before use.
                     */
                    private double lat;
                    private double lng;

                    public double getLat() {
                        return lat;
                    }

                    public double getLng() {
                        return lng;
                    }
                }
            }
        }
    }
}
