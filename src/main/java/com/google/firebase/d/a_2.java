package com.google.firebase.d;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.annotation.Size;
import android.support.annotation.c0;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.se;
import com.google.android.gms.tasks.Task;

/**
 * Client for logging app events.
 */
public final class a_2 {

    /**
     * Constants for tracking common events.
     */
    public static class a_3 {
        /**
         * These values are the event names as logged. Renaming a field is harmless, but changing a
         * value changes which event name is sent.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "add_payment_info";

        /**
         * Event name for adding an item to a shopping cart.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "add_to_cart";

        /**
         * Event name for adding an item to a wishlist.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "add_to_wishlist";

        /**
         * E-Commerce checkout start event
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "begin_checkout";

        /**
         * Event name for logging an e-commerce purchase.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwww = "ecommerce_purchase";

        /**
         * Event name for generating a lead.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwww = "generate_lead";

        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwww = "join_group";

        public static final String Wwwwwwwwwwwwwwwwwwwwwwwww = "level_up";

        /**
         * Event name for user logging in.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwww = "login";

        public static final String Wwwwwwwwwwwwwwwwwwwwwww = "post_score";

        /**
         * Event name for presenting an offer.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwww = "present_offer";

        /**
         * Event name for e-commerce purchase refund.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwww = "purchase_refund";

        /**
         * Event name for searching.
         */
        public static final String Wwwwwwwwwwwwwwwwwwww = "search";

        public static final String Wwwwwwwwwwwwwwwwwww = "select_content";

        public static final String Wwwwwwwwwwwwwwwwww = "share";

        /**
         * Event name for signing up.
         */
        public static final String Wwwwwwwwwwwwwwwww = "sign_up";

        public static final String Wwwwwwwwwwwwwwww = "spend_virtual_currency";

        public static final String Wwwwwwwwwwwwwww = "tutorial_begin";

        public static final String Wwwwwwwwwwwwww = "tutorial_complete";

        public static final String Wwwwwwwwwwwww = "unlock_achievement";

        /**
         * Event name for viewing an item.
         */
        public static final String Wwwwwwwwwwww = "view_item";

        public static final String Wwwwwwwwwww = "view_item_list";

        public static final String Wwwwwwwwww = "view_search_results";

        /**
         * Event name for opening the app.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "app_open";

        /**
         * Event name for logging campaign details.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = "campaign_details";

        public static final String Wwwwwwwww = "earn_virtual_currency";

        /**
         * Protected, so code outside the package can reach this class only through a subclass.
         */
        protected a_3() {
        }
    }

    /**
     * Constants for tracking param names associated with events.
     */
    public static class b_2 {
        /**
         * Keys for the Bundle passed to the event-logging method.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "achievement_id";

        public static final String Kkkkkkkkkkkkkkkkkkkkkk = "aclid";

        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "character";

        public static final String Kkkkkkkkkkkkkkkkkkkkkkk = "content";

        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "content_type";

        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = "coupon";

        /**
         * Campaign custom parameter.
         */
        public static final String Kkkkkkkkkkkkkkkkkkkkk = "cp1";

        /**
         * Campaign name parameter.
         */
        public static final String Www = "campaign";

        /**
         * Currency parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "currency";

        public static final String Wwwwwwwwwwwwww = "destination";

        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwww = "end_date";

        /**
         * Flight or Travel itinerary number.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwww = "flight_number";

        /**
         * Group ID parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwww = "group_id";

        /**
         * Item ID parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwww = "item_id";

        /**
         * Item location ID parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwww = "item_location_id";

        /**
         * Item name parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwww = "item_name";

        /**
         * Item category parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwww = "item_category";

        /**
         * Level parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwww = "level";

        /**
         * Location parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwww = "location";

        public static final String Kkkkkkkkkkkkkkkkkkkkkkkkk = "medium";

        public static final String Wwwwwwwwwwwwwwwww = "number_of_nights";

        public static final String Wwwwwwwwwwwwwwww = "number_of_passengers";

        public static final String Wwwwwwwwwwwwwww = "number_of_rooms";

        public static final String Wwwwwwwwwwwww = "origin";

        /**
         * Price parameter.
         */
        public static final String Wwwwwwwwwwww = "price";

        /**
         * Purchase quantity parameter.
         */
        public static final String Wwwwwwwwwww = "quantity";

        public static final String Wwwwwwwwww = "score";

        public static final String Wwwwwww = "search_term";

        public static final String Wwwwwwwww = "shipping";

        /**
         * Same value as the key in c_2. Keep the two equal.
         */
        public static final String Wwwwwwwwwwwwwwwwww = "sign_up_method";

        /**
         * Source parameter.
         */
        public static final String Kkkkkkkkkkkkkkkkkkkkkkkkkk = "source";

        /**
         * Start date parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwww = "start_date";

        public static final String Wwwwww = "tax";

        public static final String Kkkkkkkkkkkkkkkkkkkkkkkk = "term";

        /**
         * The unique identifier of a transaction.
         */
        public static final String Wwwwwwww = "transaction_id";

        /**
         * Travel class parameter.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "travel_class";

        /**
         * Value parameter.
         */
        public static final String Wwwww = "value";

        /**
         * Name of a virtual currency.
         */
        public static final String Wwww = "virtual_currency_name";

        protected b_2() {
        }
    }

    /**
     * Constants for tracking param names associated with sign-up events.
     */
    public static class c_2 {
        /**
         * Duplicates the sign_up_method key in b_2, so either class can be used to name it.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "sign_up_method";

        protected c_2() {
        }
    }

    /**
     * Every instance method delegates to this object. It is never null after construction.
     */
    private final se Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;


    public a_2(se analyticsImpl) {

        // Null is rejected at construction, so a bad instance fails here instead of on its first
        // logging call.
        Preconditions.checkNotNull(analyticsImpl);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = analyticsImpl;
    }

    /**
     * Callers must declare all three permissions. The annotation lets lint flag callers that do
     * not.
     */
    @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK"})
    public static a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        // The instance comes from se, not from the public constructor.
        return se.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context).Kkkkkkkkkkkkkkkkkkkkkkkk();
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean enabled) {
        // Forwarded unchanged. This class keeps no state of its own.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled);
    }

    /**
     * @param milliseconds Duration in milliseconds.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long milliseconds) {
        // The duration is passed on in milliseconds with no range check here, so zero or negative
        // values reach the delegate.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(milliseconds);
    }

    /**
     * @param milliseconds Duration in milliseconds.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long milliseconds) {
        // Same as above: milliseconds, with no range check here.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(milliseconds);
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String id) {
        // The id is passed through as is. Null is not rejected here.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(id);
    }

    /**
     * @param name  The property name, 1 to 24 characters long.
     * @param value The property value, no more than 36 characters long. May be {@code null}.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Size(max = 24L, min = 1L) @NonNull String name, @Nullable @Size(max = 36L) String value) {
        // The size limits are lint annotations only, and nothing here checks lengths at run time.
        // A null value is allowed by the annotation.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name, value);
    }

    /**
     * Log an app event.
     *
     * @param name   The name of the event, 1 to 40 characters long.
     * @param params A Bundle of event parameters.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Size(max = 40L, min = 1) @NonNull String name, Bundle params) {
        // The name length is likewise unchecked at run time. Params carries no nullness annotation
        // and is forwarded as is.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name, params);
    }

    /**
     * Assign the current activity to the specified screen name and class name.
     *
     * @param activity    The current {@link Activity}.
     * @param screenName  The name of the current screen.
     * @param screenClass The class name of the current screen.
     */
    @c0
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Activity activity, @Nullable @Size(max = 36L, min = 1L) String screenName, @Nullable @Size(max = 36L, min = 1L) String screenClass) {
        // Unlike the other setters, this goes through a different accessor on se. The activity
        // must not be null, but either name may be.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, screenName, screenClass);
    }

    public Task<String> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Returns immediately. The string is available only when the Task completes, so callers
        // must attach a listener or wait off the main thread.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwww();
    }


}
