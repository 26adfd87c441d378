// Stands in for MagicIndicator's IPagerIndicator (library not served). Implementations are Views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Bounds of each title in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> dataList);
}
