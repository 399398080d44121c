// Stands in for ChipsLayoutManager's IChildGravityResolver: the gravity of one chip.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
