/*
 * Checks that the shared handler dispatcher runs work on the main looper. A block dispatched
 * through it is queued rather than run at once, and it runs only when the Robolectric main looper
 * is idled.
 */
package app.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.android.HandlerDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerFactoryTest {
    @Test
    public void theHandlerDispatchesOnTheMainLooper() {
        HandlerDispatcher dispatcher = HandlerFactory.INSTANCE.getHandler();
        assertNotNull(dispatcher);
        // A handler made for the main looper with the async flag set must be bound to that same
        // looper.
        assertSame(Looper.getMainLooper(), HandlerFactory.INSTANCE.createHandler(Looper.getMainLooper(), true).getLooper());

        List<String> ran = new ArrayList<>();
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("block"));
        // Nothing has run yet: dispatch only queues the block, and the block waits on the main
        // looper until that looper is idled just below.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("block"), ran);
    }
}
