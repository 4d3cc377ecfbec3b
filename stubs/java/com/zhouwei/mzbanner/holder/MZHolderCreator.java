// Stand-in for MZBannerView (com.zhouwei.mzbanner), not served by Maven Central: only the members this app calls.
package com.zhouwei.mzbanner.holder;

/** Makes a holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
