/*
 * Drives the clock screens under Robolectric against a server started once for the class, and
 * checks each flow by reading the JSON punches the server received. The Shift rule is created
 * again for each test and supplies the application context and the server. Its helpers (clockIn,
 * punchedMinutesAgo, startTravel, online) take a flow to the point where a test continues. The
 * Screens helpers tap views by their visible text and wait on conditions. Two tests call
 * shift.online() before they wait for their punches to reach the server.
 */
package com.zenlerel.ui.clock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.data.model.Store
import com.zenlerel.location.Shift
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.locate
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.views
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The clock jobs from sign-in on, against the backend stand-in: clock in with the QR proof of
 * location, clock out with a proof of completion, travel to another store.
 */
@RunWith(RobolectricTestRunner::class)
class ClockTest {

    /**
     * One server serves every test in the class; Shift.start passes its lambda argument to
     * Shift.noSnapshot, which gives the seed named below.
     */
    companion object {
        // The seed with no snapshot at Northgate Plaza.
        @JvmStatic @BeforeClass fun startServer() = Shift.start { Shift.noSnapshot(it) }
        @JvmStatic @AfterClass fun stopServer() = Shift.stop()
    }

    @get:Rule val shift = Shift()
    /**
     * app and server are getters, so each read goes back to the rule instead of keeping a value
     * captured when the test was built.
     */
    private val app get() = shift.app
    private val server get() = shift.server

    @Test
    fun clockInWithQrProof() {
        shift.clockIn()
        // The newest punch on the server must be the clock-in just made: its type, its store id
        // and the job code nested under punch_job_type are checked.
        val punch = server.punches().last()
        assertEquals("clock-in", punch.get("punchType").asString)
        assertEquals("S100", punch.get("customerId").asString)
        assertEquals("00", punch.getAsJsonObject("punch_job_type").get("job_code").asString)
    }

    @Test
    fun clockInWithoutStoredUserShowsTheFailure() {
        signIn(employee = true)
        // Places the device at these coordinates and waits for the store name before answering any
        // prompts.
        locate(32.7767, -96.7970)
        waitForText("Northgate Plaza")
        // Up to three prompts may appear; each answer is tapped only if its text is on screen, so
        // the loop passes whether or not a given prompt shows. OK is listed twice for two separate
        // prompts.
        for (answer in listOf(R.string.ok, R.string.ok, R.string.i_accept).map { app.getString(it) }) {
            if (answer in texts()) tap(answer)
        }
        tap(app.getString(R.string.clock_in))
        tap(app.getString(R.string.scan_qr))
        // The user's record is gone from the device, so the shift screen's lookup of it fails.
        SQLiteDatabase.openDatabase(app.getDatabasePath("presence").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // Deletes every row of the user table in the app's presence database file; use closes
            // this connection when the block ends.
            it.execSQL("DELETE FROM user")
        }
        tap(app.getString(R.string.scan_qr))
        waitForText("Janitorial")
        tap("Janitorial")
        tap(app.getString(R.string.clock_in))
        // The flow is expected to end on the clock_in_failed text.
        waitForText(app.getString(R.string.clock_in_failed))
    }

    @Test
    fun clockOutWithProofOfCompletion() {
        // punchedMinutesAgo gets the controller from clockIn and 2, and the controller it returns
        // is the one whose activity receives the camera result below.
        val main = shift.punchedMinutesAgo(shift.clockIn(), 2)
        // clock_out is tapped twice: once to start, and once more to confirm in the dialog whose
        // text is awaited in between.
        tap(app.getString(R.string.clock_out))
        waitForText(app.getString(R.string.confirmation_clock_out))
        tap(app.getString(R.string.clock_out))
        waitForText(app.getString(R.string.submit))

        // The device's camera app takes the photo into the file it is given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric's package manager resolves only the intents a test registers, so without
        // this the app finds no activity for ACTION_IMAGE_CAPTURE.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        )
        val images = shown().first { it.id == R.id.proofImagesRecycler } as RecyclerView
        // Clicks the first clickable view inside the first cell of the proof image list, which
        // starts the capture.
        views(images.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        idle()
        // Robolectric records an activity started for result instead of running it; the recorded
        // intent carries the Uri the app wants the photo written to.
        val capture = shadowOf(main.get()).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use {
            // Writes a 40 by 30 JPEG at quality 90 into that Uri, acting as the camera app, before
            // RESULT_OK is delivered with an empty data intent.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main.get()).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        idle()

        val questions = shown().first { it.id == R.id.proofQuestionsRecycler } as RecyclerView
        // Each CompoundButton in the question list is clicked once, so a box that starts unchecked
        // ends checked; the first answer is then expected to be the string true.
        views(questions).filterIsInstance<CompoundButton>().forEach { it.performClick() }
        tap(app.getString(R.string.submit))

        // The clock-out and its proof wait on the device until it is online.
        shift.online()
        // Polls until some punch has a non-empty proofsOfCompletion array; single() below also
        // requires exactly one such punch.
        waitFor("the proof on the server") { server.punches().any { it.getAsJsonArray("proofsOfCompletion").size() > 0 } }
        val clockOut = server.punches().single { it.getAsJsonArray("proofsOfCompletion").size() > 0 }
        assertEquals("clock-out", clockOut.get("punchType").asString)
        val proof = clockOut.getAsJsonArray("proofsOfCompletion")[0].asJsonObject
        assertEquals("true", proof.getAsJsonArray("questions")[0].asJsonObject.get("answer").asString)
        // The proof's image url must equal the url of the only image the server received, which
        // ties the upload to this punch.
        assertEquals(server.images().single().get("url"), proof.getAsJsonArray("images")[0].asJsonObject.get("url"))
    }

    @Test
    fun travelToAnotherStore() {
        // As in the clock-out test, the controller passes through punchedMinutesAgo and is
        // replaced by the one it returns.
        var main = shift.startTravel()
        main = shift.punchedMinutesAgo(main, 2)
        waitForText(app.getString(R.string.stop_travel))

        locate(32.78, -96.80)
        // The near-store list is computed in the background from the new fix, so it is polled
        // through nearStores until S200 appears.
        waitFor("Elm Street Office near") { nearStores(main).any { it.id == "S200" } }
        tap(app.getString(R.string.stop_travel))
        tap(app.getString(R.string.end_travel))
        shift.online()
        waitFor("the travel clock-out on the server") {
            // Only a punch whose punchReason is travel_arrived_at_destination counts as the travel
            // clock-out.
            server.punches().any { it.get("punchReason").asString == "travel_arrived_at_destination" }
        }
        // The clock-in at the destination is offered next.
        waitForText(app.getString(R.string.shift_selection))
        assertTrue("Elm Street Office" in texts())
    }

    /** The stores the clock screen counts as near, worked out in the background from each fix. */
    @Suppress("UNCHECKED_CAST")
    private fun nearStores(main: ActivityController<MainActivity>): List<Store> {
        // Walks two nested nav hosts: the activity's host shows HomeFragment, and its inner host
        // shows ClockFragment. Each cast fails the test if another screen is showing.
        val home = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val clock = home.childFragmentManager.findFragmentById(R.id.inner_nav_home)!!
            .childFragmentManager.primaryNavigationFragment as ClockFragment
        // nearStores is a private field of ClockViewModel, so it is read by reflection; a LiveData
        // with no value yet gives an empty list.
        val field = ClockViewModel::class.java.getDeclaredField("nearStores").apply { isAccessible = true }
        return (field.get(clock.clockViewModel) as LiveData<List<Store>>).value.orEmpty()
    }
}
