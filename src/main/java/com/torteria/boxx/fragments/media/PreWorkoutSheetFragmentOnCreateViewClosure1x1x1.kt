package com.torteria.boxx.fragments.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.ComposeView

import com.torteria.boxx.compose.media.PreWorkoutSheet
import com.torteria.boxx.compose.theme.BoxxTheme

internal class PreWorkoutSheetFragmentOnCreateViewClosure1x1x1(
    private val fragment: PreWorkoutSheetFragment,
    private val view: ComposeView
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        if ((p2 and 11) == 2 && p1!!.skipping)
            p1.skipToGroupEnd()
        else {
            if (isTraceInProgress())
                traceEventStart(-1761714966,p2,-1,"com.torteria.boxx.fragments.media.PreWorkoutSheetFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PreWorkoutSheetFragment.kt:60)")
            BoxxTheme(composableLambda(p1!!,-528247237,true,{ p1:Composer?,p2: Int ->
                if(p2 and 11 == 2 && p1!!.skipping){
                    p1.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress())
                        traceEventStart(-528247237,p2,-1,"com.torteria.boxx.fragments.media.PreWorkoutSheetFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreWorkoutSheetFragment.kt:61)")
                    PreWorkoutSheet(
                        fragment.args.workout,
                        fragment.scheduleViewModel,
                        PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x1(fragment),
                        PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x2(fragment),
                        PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x3(fragment),
                        { workout ->
                            // second argument left at its default
                            fragment.onSchedule(workout, scheduledDate = null)
                        }, { time, workout ->
                            fragment.createAlertDialog(view.context, time, workout)
                        },
                        p1,
                        72
                    )
                   if (isTraceInProgress())  traceEventEnd()
                }
            }),p1,6)
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
