/*
 * Holds one process-wide pair of Doubles in static fields, so every caller shares it.
 */
package com.braranor.ye.zhen.Event;

import java.util.ArrayList;
import java.util.List;

public class CoordinateHolder {
    private static Double first,second;
    public static void set(Double f,Double s){
        first=f;
        second=s;
    }

    /**
     * Returns a new two-element list, first then second; both are null until set has run.
     */
    public static List<Double>getAll(){
        List<Double> res=new ArrayList<>();
        res.add(first);
        res.add(second);
        return res;
    }
}
