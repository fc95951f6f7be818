/*
 * Holds fixed composable lambdas as single shared instances, one object per UI source file, so the
 * same lambda value is reused wherever it is passed instead of being rebuilt. Each field wraps a
 * body with composableLambdaInstance, which gives it a fixed integer key and passes false for
 * tracking. The result is then cast back to a plain @Composable () -> Unit. In the preview
 * objects, lambda_2 reads lambda_1 only when it runs, so both must keep those names in the same
 * object.
 */
package com.torteria.boxx.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.models.Workout

// Preview content of Scorecard.kt; lambda_2 shows lambda_1 inside a Surface.
object `ComposableSingletons$ScorecardKt` {
    /**
     * The body is empty, so this lambda emits no UI of its own; lambda_2 passes it to Surface as
     * content.
     */
    internal val `lambda_1`: @Composable () -> Unit = composableLambdaInstance(1774037356, false, @Composable {
    }) as @Composable () -> Unit

    /**
     * Surface applies its background and then calls lambda_1 as its content.
     */
    internal val `lambda_2`: @Composable () -> Unit = composableLambdaInstance(848258608, false, @Composable {
        Surface(content = `lambda_1`)
    }) as @Composable () -> Unit
}

// Composable lambdas of CommonUI.kt, keyed as the Compose runtime expects.
object `ComposableSingletons$CommonUIKt` {
    /**
     * The bodies are the ComposableSingletonsCommonUIKtClosure values, assigned in declaration
     * order rather than by lambda number, so lambda_1 takes the unnumbered one and lambda_10 takes
     * Closure2.
     */
    internal val `lambda_1`: @Composable () -> Unit =
        composableLambdaInstance(-883845682, false, ComposableSingletonsCommonUIKtClosure) as @Composable () -> Unit

    internal val `lambda_10`: @Composable () -> Unit =
        composableLambdaInstance(246723815, false, ComposableSingletonsCommonUIKtClosure2) as @Composable () -> Unit

    internal val `lambda_11`: @Composable () -> Unit =
        composableLambdaInstance(187156568, false, ComposableSingletonsCommonUIKtClosure3) as @Composable () -> Unit

    internal val `lambda_12`: @Composable () -> Unit =
        composableLambdaInstance(-738622180, false, ComposableSingletonsCommonUIKtClosure4) as @Composable () -> Unit

    internal val `lambda_13`: @Composable () -> Unit =
        composableLambdaInstance(-1305265834, false, ComposableSingletonsCommonUIKtClosure5) as @Composable () -> Unit

    internal val `lambda_14`: @Composable () -> Unit =
        composableLambdaInstance(1906071570, false, ComposableSingletonsCommonUIKtClosure6) as @Composable () -> Unit

    /**
     * lambda_2 is declared after lambda_14 and so takes Closure7; lambda_3 to lambda_9 then take
     * Closure8 to Closure14 in turn.
     */
    internal val `lambda_2`: @Composable () -> Unit =
        composableLambdaInstance(-1498992238, false, ComposableSingletonsCommonUIKtClosure7) as @Composable () -> Unit

    internal val `lambda_3`: @Composable () -> Unit =
        composableLambdaInstance(1748697550, false, ComposableSingletonsCommonUIKtClosure8) as @Composable () -> Unit

    internal val `lambda_4`: @Composable () -> Unit =
        composableLambdaInstance(822918802, false, ComposableSingletonsCommonUIKtClosure9) as @Composable () -> Unit

    internal val `lambda_5`: @Composable () -> Unit =
        composableLambdaInstance(-1137720429, false, ComposableSingletonsCommonUIKtClosure10) as @Composable () -> Unit

    internal val `lambda_6`: @Composable () -> Unit =
        composableLambdaInstance(-2063499177, false, ComposableSingletonsCommonUIKtClosure11) as @Composable () -> Unit

    internal val `lambda_7`: @Composable () -> Unit =
        composableLambdaInstance(2004662293, false, ComposableSingletonsCommonUIKtClosure12) as @Composable () -> Unit

    internal val `lambda_8`: @Composable () -> Unit =
        composableLambdaInstance(861327833, false, ComposableSingletonsCommonUIKtClosure13) as @Composable () -> Unit

    internal val `lambda_9`: @Composable () -> Unit =
        composableLambdaInstance(1390058275, false, ComposableSingletonsCommonUIKtClosure14) as @Composable () -> Unit
}

// Preview content of FightClubItemCard.kt; lambda_2 shows lambda_1 inside a Surface.
object `ComposableSingletons$FightClubItemCardKt` {
    /**
     * Renders the card with false as its first argument, UserType.NONE and a Workout made with no
     * arguments.
     */
    internal val `lambda_1`: @Composable () -> Unit = composableLambdaInstance(1557904094, false, @Composable {
        FightClubItemCard(false, UserType.NONE, Workout())
    }) as @Composable () -> Unit

    /**
     * Uses the same wrapping as the Scorecard preview, with the card shown as the Surface's
     * content.
     */
    internal val `lambda_2`: @Composable () -> Unit = composableLambdaInstance(-456953950, false, @Composable {
        Surface(content = `lambda_1`)
    }) as @Composable () -> Unit
}
