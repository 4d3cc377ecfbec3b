/*
 * Static slots for a string map, a string list and a string-to-integer Dictionary, shared across
 * the whole process.
 */
package com.braranor.ye.zhen.Event;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.List;

public class GlobalCache {
    public static HashMap<String,String> stringMap;
    public static List<String> stringList;
    public static Dictionary<String, Integer> dictionary;

    /**
     * Getters return the very objects last stored, not copies, and return null before any setter
     * has run; setters replace the reference, so a change made through either side is seen
     * everywhere.
     */
    public static HashMap<String,String> getStringMap(){
        return stringMap;
    }

    public static List<String> getStringList() {
        return stringList;
    }

    public static void setStringMap(HashMap<String,String> map){
        stringMap=map;
    }

    public static void setStringList(List<String> list) {
        stringList = list;
    }

    public static Dictionary<String, Integer> getIntDictionary() {
        return dictionary;
    }

    public static void setIntDictionary(Dictionary<String, Integer> d) {
        dictionary = d;
    }
}
