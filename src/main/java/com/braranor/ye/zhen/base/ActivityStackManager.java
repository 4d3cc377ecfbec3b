/*
 * Keeps one shared stack of live activities and wraps every screen switch behind a double-tap
 * filter. Activities enter through pushActivity and leave through finishActivity or
 * removeActivity; every finish-loop reads getTopActivity and relies on finishActivity removing
 * that entry so the loop ends. The start* navigation methods launch the target and then finish the
 * current top without removing it from the stack, while the open* methods and
 * startActivityWithInt, startActivityWithLong and startActivityWithDouble only launch. The stack
 * is static and is created lazily, so many methods first replace a null stack with an empty one.
 */
package com.braranor.ye.zhen.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.activity.UserGuide.ProgrammeActivity;
import com.braranor.ye.zhen.utils.TakeoutLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Stack;

/**
 * activity栈的管理，统一跳转界面
 * 默认回移除当前栈顶的activity
 *
 */

public class ActivityStackManager {
    private ActivityStackManager(){}
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static ActivityStackManager instance = new ActivityStackManager();
    public static ActivityStackManager getInstance(){
        return instance;
    }

    /**
     * Static, so it is shared by every user of the singleton; the last element is the top, meaning
     * the most recently pushed activity.
     */
    private static Stack<Activity> activityStack;
    private long lastClickTime = 0;
    private Activity lastActivity = null;

    //2次点击间的间隔时间判断是否是重复点击
    private boolean isNotRapidRepeat(Context context){
        Activity activity = null;
        try
        {
            // A non-Activity context makes the cast throw; activity then stays null, so the check
            // below always allows the call.
            activity = (Activity)context;
        }
        catch(Exception e)
        {
            TakeoutLog.logWarn("////////////////Warning!!! ApplicationContext");
        }
        // Wall-clock milliseconds; the 150 ms window below is measured against the previous call's
        // time.
        long clickTime = Calendar.getInstance().getTimeInMillis();
        boolean isNotRapidRepeat;
        // Example: two calls from the same activity at 1000 ms and 1100 ms give 100 < 150, so the
        // second is blocked; the same gap from different activities is allowed.
        if ( null != activity &&       // 不是 ApplicationContext
                null != lastActivity &&                // 默认null
                ( ( clickTime - lastClickTime ) < 150 ) &&   // 前后二次点击的 绝对时间
                ( activity == lastActivity)     )   //  上上一次和本次 是同一个Activity 即Activity没有改变
        {
            isNotRapidRepeat = false ;
        }
        else{//没有重复点击
            isNotRapidRepeat = true ;
        }
        // Updated even when the call is blocked, so a steady run of taps less than 150 ms apart
        // keeps being rejected.
        lastClickTime = clickTime;
        lastActivity = activity;
        return isNotRapidRepeat;
    }


    /**
     * 将activity压入栈
     */
    public void pushActivity(Activity a) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Removing an existing entry first moves it to the top instead of storing it twice, so
        // each activity appears at most once.
        if( activityStack.contains(a) ){
            activityStack.remove( a );
        }
        activityStack.add(a);
    }


    /**
     * 有条件移除栈顶acitivty
     */
    public void finishTopIfMatches(Class<?> ucz){              // Class<?> 代表可以是任意类型
        // Only a top entry of exactly this class is popped and finished.
        if (isTopActivity(ucz)) {
            // finishAllActivities pops and finishes just the single top entry, which the check
            // above has confirmed is of class ucz.
            finishAllActivities();
        }
    }


    /**
     * 最普通(不带参数)的跳转
     * context  A的context
     * ucz      B的class
     */
    public void startActivity(Context context,Class<?> ucz){
        if ( isNotRapidRepeat(context) ){
            context.startActivity(new Intent(context, ucz));
            // Runs after the launch and finishes whatever is on top of the stack, which is assumed
            // to be the calling screen; the entry is left in the stack.
            finishTopActivity();
        }
    }

    public void startIntentFromActivity(Activity activity,Intent intent){
        if ( isNotRapidRepeat(activity) ){
            activity.startActivity(intent);
        }
    }

    public void finishActivity(Activity activity){
        if( null == activityStack ){
            activityStack = new Stack<Activity>();
        }

        // An activity that is not in the stack is not finished either; only tracked activities are
        // handled here.
        if( activityStack.isEmpty() || null == activity ){
            return;
        } else if( activityStack.contains(activity) ){
            // Skips a second finish() call when the activity is already closing, but still drops
            // it from the stack.
            if( !activity.isFinishing() ){
                activity.finish();
            }
            activityStack.remove( activity );
        }



    }

    /**
     * 最普通(不带参数)的跳转，不结束当前页面
     * context  A的context
     * ucz      B的class
     */
    public void openActivity(Context context,Class<?> ucz){
        if ( isNotRapidRepeat(context) ){
            context.startActivity(new Intent(context, ucz));
        }
    }

    /**
     * 结束栈中所有Activity
     */
    public void finishStackedActivities()
    {
        // Each pass finishes the current top and finishActivity removes it, so the stack shrinks
        // by one until getTopActivity returns null.
        while (true)
        {
            Activity act = getTopActivity();
            if(act == null)
            {
                break;
            }
            finishActivity(act);
        }
    }

    /**
     * context  A的context
     * ucz      B的class
     * destNum  B传参接收的字段
     * dest     B传参接收的value
     */
    public void startActivityWithExtra(Context context, Class<?> ucz, String destNum, String dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
            finishTopActivity();
        }
    }


    /******************************NEW  函数常规封装************************************************/
    /**
     *  栈顶Act 是不是 boolean
     */
    private boolean isTopActivity(Class<?> ucz)
    {
        boolean result = false;
        Activity act = getTopActivity();
        if( null == act ){
            return false;
        }
        // Exact class match: a subclass of ucz does not count as the top.
        if(act.getClass().equals(ucz))
        {
            result = true;
        }
        return result;
    }

    /*
     *  结束当前Activity以上的所有Activity
     */
    public void finishAboveClass(Class<?> ucz)
    {
       // Stops at the topmost instance of ucz and leaves it open; if no such instance exists the
       // whole stack is finished.
       while (true)
       {
           Activity act = getTopActivity();
           if(null == act)
           {
              break;
           }
           if(act.getClass().equals(ucz))
           {
              break;
           }
           finishActivity(act);
       }
    }

    /**
     * 结束到activity实例的那一层
     */
    public void finishUntilClass(Class<?> instcls){
        // Same stop rule as finishAboveClass: everything above the topmost exact instance of
        // instcls is finished, and without one the stack empties.
        while (true){
            Activity act = getTopActivity();
            if( null == act )
                break;
            if( act.getClass().equals(instcls ) ){
                break;
            }else{
                finishActivity(act);
            }
        }
    }

    /**
     * 是否有activity在栈中，自己除外。
     */
    public boolean hasOtherActivity(Activity activity){
        if( null == activityStack || activityStack.isEmpty() ){
            return false;
        }else{
            // Example: a stack holding only the given activity has size 1 and contains it, giving
            // false; a single different activity gives true.
            if( activityStack.size() > 1 ){
                return true;
            }else if( activityStack.size() == 1 ){
                if( !activityStack.contains(activity) ){
                    return true;
                }else {
                    return false;
                }
            }else{
                return false;
            }
        }

    }

    /**
     * 结束栈顶Activity，不从栈中移除
     */
    private void finishTopActivity()
    {
        // Finishes the top but leaves it in the stack, so getTopActivity keeps returning it until
        // it is removed elsewhere.
        if( !getTopActivity().isFinishing() ){
            getTopActivity().finish();
        }
    }

    /**
     * 结束同一Class的所有Activity
     */
    public void finishActivitiesOfClass(Class<?> ucz)
    {
        // 遍历副本，避免遍历时修改栈
        for(Activity act : new ArrayList<Activity>(activityStack))
        {
            // Exact class comparison, so every instance of ucz in the stack is finished and
            // removed, but subclasses are not.
            if(act.getClass().equals(ucz))
            {
                finishActivity(act);
            }
        }
    }

    /**
     * 栈中包含act时将其结束
     */
    public void containsActivity(Activity act)
    {
        for(Activity activityInstanse : activityStack )
        {
            if(activityInstanse == act) {
                // finishActivity removes act from the stack being iterated, so the loop must stop
                // right away; the Stack iterator would otherwise throw
                // ConcurrentModificationException on the next step.
                finishActivity(act);
                break;
            }
        }
    }

    /**
     * 栈中是否包含act
     */
    public boolean containsActivityInStack(Activity act)
    {
        if( null == activityStack )
            activityStack = new Stack<Activity>();
        if( activityStack.isEmpty() ){
            return false;
        }else if( activityStack.contains(act) ){
            return true;
        }else{
            return false;
        }
    }



    /*
     *  获取当前Activity
     */
    public Activity getTopActivity()
    {
        if( null == activityStack )
        {
            return null;
        }
        else{
            if(activityStack.isEmpty() ){
                return null;
            }else{
                // lastElement is the most recently pushed entry, the same element pop would
                // return.
                return activityStack.lastElement();
            }
        }
    }

    /**
     * 当前act从栈移除
     */
    public void removeActivity(Activity act) {
        if( null == activityStack )
        {
            activityStack = new Stack<Activity>();
        }
        if( activityStack.isEmpty() ){
            return;
        }
        if( null == act )
            return;
        // Only removes the entry; unlike finishActivity it does not call finish().
        if( activityStack.contains(act) )
            activityStack.remove(act);
        return;
    }

    /**
     * 根据Acticivity 获取栈里的Activity
     */
    public Activity getActivity(Class<?> ucz){
        if( null == activityStack ){
            return null;
        }
        // Iterates from the bottom, so with several instances of ucz the oldest one is returned.
        for(Activity act : activityStack)
        {
            if(act.getClass().equals(ucz))
                return act;
        }

        return null;
    }


    /**
     * context  A的context
     * ucz      B的class
     * destNum  B传参接收的字段
     * dest     B传参接收的value
     */
    public void startActivityWithBoolean(Context context, Class<?> ucz, String destNum, boolean dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
            finishTopActivity();
        }
    }

    /**
     * context  A的context
     * ucz      B的class
     * destNum  B传参接收的字段
     * dest     B传参接收的value
     */
    public void openActivityWithBoolean(Context context, Class<?> ucz, String destNum, boolean dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
        }
    }

    /**
     * context  A的context
     * ucz      B的class
     * destNum  B传参接收的字段
     * dest     B传参接收的value
     * listKey  B传参接收的listkey
     * listMapDest  传递Parcelable
     */
    public void startActivityWithParcelableList(Context context, Class<?> ucz,
                                                String destNum, int dest, String listKey, ArrayList<? extends Parcelable> listMapDest ){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            // The list and the int go in under separate caller-chosen keys; if listKey equals
            // destNum the later putExtra overwrites the list.
            intent.putParcelableArrayListExtra(listKey, listMapDest);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
            finishTopActivity();
        }
    }

    /**
     * 带设置标记、默认停车扣费和骑行卷参数的跳转
     */
    public void openActivityWithSettings(Context context, Class<?> ucz, boolean isSetting,
                                         int defaultStopDeduction, int ridingRoll){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            // Fixed key names; the receiving screen must read exactly these strings.
            intent.putExtra("isSetting", isSetting);
            intent.putExtra("defaultStopDeduction", defaultStopDeduction);
            intent.putExtra("ridingRoll", ridingRoll);
            context.startActivity(intent);
        }
    }

    /**
     * 调用MainActivity
     */
    public void startMainActivity( Context context){
        if ( isNotRapidRepeat(context) ){
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * 调用MainActivity带设置页面
     */
    public void startMainWithSetting( Context context){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,MainActivity.class);
            intent.putExtra("isSetting", true);
            context.startActivity(intent);
        }

    }

    /**
     * 调用MainActivity带setting和Bundle数据的页面
     */
    public void startMainWithBundle( Context context, Bundle bundle){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,MainActivity.class);
            intent.putExtra("isSetting", true);
            // The whole Bundle is nested under one extra key, so the receiver must fetch it with
            // getBundleExtra("zhucemimabean") rather than reading its entries directly.
            intent.putExtra("zhucemimabean",bundle);
            context.startActivity(intent);
        }

    }

    /**
     * 打开外链接页面
     */
    public void startProgrammeActivity(Context context, String linkUri, int titleBarName){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ProgrammeActivity.class);
            // The title argument is an int placed under "index", not a string title.
            intent.putExtra("url",linkUri);
            intent.putExtra("index",titleBarName);
            context.startActivity(intent);
        }

    }
    //将一个对象封装在一个Bundle中，并传递，  这和直接putExtra效果不同。后者是一个putExtra一个往bundle中放东西，两个属于共存状态，各自独立
    public void startActivityWithBundle(Context context, Class<?> ucz, String destNum, Bundle dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            // dest is stored as a nested Bundle under destNum rather than merged into the intent's
            // own extras.
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
            finishTopActivity();        //  栈操作
        }
    }

    //带参数的跳转
    public void openActivityWithBundle(Context context, Class<?> ucz, String destNum, Bundle dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
        }
    }

    public void openActivityWithExtra(Context context, Class<?> ucz, String destNum, String dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity( intent );
        }
    }
    /**
     * Unlike startActivityWithExtra, this and the long and double variants leave the current
     * screen open.
     */
    public void startActivityWithInt(Context context, Class<?> ucz, String destNum, int dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
        }
    }

    public void startActivityWithLong(Context context, Class<?> ucz, String destNum, long dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
        }
    }
    public void startActivityWithDouble(Context context, Class<?> ucz, String destNum, double dest){
        if ( isNotRapidRepeat(context) ){
            Intent intent = new Intent(context,ucz);
            intent.putExtra(destNum, dest);
            context.startActivity(intent);
        }
    }
    /**
     * 弹出栈顶Activity并结束它
     */
    public void finishAllActivities()
    {
        if( null == activityStack ){
            activityStack = new Stack<Activity>();
            return;
        }
        if( activityStack.isEmpty() ){
            return;
        }
        // Pops exactly one entry, the top; the rest of the stack is untouched.
        Activity activity=activityStack.pop();
        if(null != activity&&!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void exitApp()
    {
        while (true)
        {
            Activity act = getTopActivity();
            if(act == null)
            {
                break;
            }
            // Empties the stack by the same top-down loop as finishStackedActivities before the
            // process is killed.
            finishActivity(act);
        }
        // 彻底杀死内存服务    杀掉自己这一进程
        android.os.Process.killProcess(android.os.Process.myPid());
        // Reached only if killProcess has not already ended the process; ends the JVM with status
        // 0.
        System.exit(0);
    }


}
