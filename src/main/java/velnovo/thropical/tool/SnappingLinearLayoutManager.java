/*
 * A LinearLayoutManager whose smooth scrolls end with the target item at the start edge
 * vertically, not just scrolled into view: smoothScrollToPosition builds a SnappingScroller for
 * the position and starts it.
 */
package velnovo.thropical.tool;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnappingLinearLayoutManager extends LinearLayoutManager {

    public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SnappingScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class SnappingScroller extends LinearSmoothScroller {
        public SnappingScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager so the scroll direction follows its orientation and
            // reverseLayout setting.
            return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * -1 equals LinearSmoothScroller.SNAP_TO_START; horizontal snapping keeps the superclass
         * default.
         */
        @Override
        public int getVerticalSnapPreference() {
            // align the target with the start
            return -1;
        }
    }
}
