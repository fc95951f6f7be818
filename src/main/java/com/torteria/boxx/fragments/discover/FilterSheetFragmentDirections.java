/*
 * Supplies the one navigation action out of the filter sheet, which leads to the instructor filter
 * sheet. It is an ActionOnlyNavDirections object that carries only its action id and no arguments.
 */
package com.torteria.boxx.fragments.discover;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;

public class FilterSheetFragmentDirections {
    private FilterSheetFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFilterSheetToFilterInstructorSheet() {
        return new ActionOnlyNavDirections(R.id.action_filterSheet_to_filterInstructorSheet);
    }
}
