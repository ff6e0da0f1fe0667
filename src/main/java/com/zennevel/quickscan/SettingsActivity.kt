/*
 * Builds the settings screen from two RecyclerViews, both driven by ItemAdapter. The upper list
 * holds rows whose SettingsAction objects differ only by SettingsActionType. The lower list holds
 * switches whose checked states are read once from a TaggedWrapper in onCreate. Each switch's
 * action receives that same wrapper, so toggles go back through it. Since the states are read only
 * at creation, the switches reflect the stored values as of when the screen opened. The toolbar's
 * home button closes the activity.
 */
package com.zennevel.quickscan

import app.scan.BeepAndGalleryToggle
import app.scan.BooleanPrefSetter
import actions.SettingsAction
import app.list.ItemAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.items.ImageItem
import app.items.SwitchItem
import app.wrapper.TaggedWrapper

class SettingsActivity : AppCompatActivity() {
    private lateinit var aboutRecyclerView: RecyclerView
    private lateinit var settingsRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_settings)

        // enableEdgeToEdge draws under the system bars, so the root is padded by their insets, and
        // the insets are returned unchanged for further dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        findViewById<Toolbar>(R.id.settingsToolbar).apply {
            title = "Settings"
            // setSupportActionBar must run first, or supportActionBar is null and the back-button
            // calls below do nothing.
            setSupportActionBar(this)
            // Show the back button
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

        }

        aboutRecyclerView = findViewById(R.id.aboutRecyclerView)
        settingsRecyclerView = findViewById(R.id.settingsRecyclerView)

        aboutRecyclerView.layoutManager = LinearLayoutManager(this)
        settingsRecyclerView.layoutManager = LinearLayoutManager(this)

        // Add decoration
        val dividerDecoration = DividerItemDecoration(settingsRecyclerView.context, DividerItemDecoration.VERTICAL)
        settingsRecyclerView.addItemDecoration(dividerDecoration)


        // Each row differs only by its SettingsActionType. The Share row alone passes no trailing
        // icon.
        val aboutItems = mutableListOf(
            ImageItem(
                R.drawable.ic_privacy,
                getString(R.string.privacy),
                R.drawable.ic_open,
                action = SettingsAction(this, type = SettingsActionType.PRIVACY)
            ),
            ImageItem(
                R.drawable.ic_privacy,
                getString(R.string.accessibility_feedback),
                R.drawable.ic_open,
                action = SettingsAction(this, type = SettingsActionType.ACCESSIBILITY)
            ),
            ImageItem(
                R.drawable.ic_rate,
                getString(R.string.rate_app),
                R.drawable.ic_open,
                action = SettingsAction(this, type = SettingsActionType.RATE)
            ),
            ImageItem(
                R.drawable.ic_share,
                getString(R.string.share),
                action = SettingsAction(this, type = SettingsActionType.SHARE)
            ),
            ImageItem(
                R.drawable.ic_about,
                getString(R.string.about),
                R.drawable.ic_open,
                action = SettingsAction(this, type = SettingsActionType.ABOUT)
            )
        )
        // The about list uses first argument 0 with ImageItem rows, while the switch list below
        // uses 1 with SwitchItem rows.
        aboutRecyclerView.adapter = ItemAdapter(0, aboutItems)

        // One wrapper instance supplies every initial switch state and is handed to every switch
        // action.
        val preferences = TaggedWrapper(this)

        // The defaults apply only when nothing is stored: links-open and beep start off, while
        // autofocus, touch focus and the photo-picker icon start on. The setters differ only by
        // their integer argument: BooleanPrefSetter gets 0, 1 and 2, and BeepAndGalleryToggle gets
        // 0 and 1 and also receives this activity.
        val settingsItems = listOf<SwitchItem>(
            SwitchItem(
                R.drawable.ic_url,
                getString(R.string.open_links_auto),
                preferences.getBoolean("open_links_directly", false),
                action = BooleanPrefSetter(preferences, 0)
            ),
            SwitchItem(
                R.drawable.ic_beep,
                getString(R.string.enable_beep_on_scan),
                preferences.getBoolean("beep_on_scan", false),
                action = BeepAndGalleryToggle(preferences, this, 0)
            ),
            SwitchItem(
                R.drawable.ic_focus,
                getString(R.string.enable_autofocus),
                preferences.getBoolean("auto_focus", true),
                action = BooleanPrefSetter(preferences, 1)
            ),
            SwitchItem(
                R.drawable.ic_focus_touch,
                getString(R.string.enable_touch_to_point_autofocus),
                preferences.getBoolean("touch_to_focus", true),
                action = BooleanPrefSetter(preferences, 2)
            ),
            SwitchItem(
                R.drawable.ic_gallery,
                "Pick from Photos Icon Visibility",
                preferences.getBoolean("pick_from_gallery", true),
                BeepAndGalleryToggle(preferences, this, 1)
            )
        )

        settingsRecyclerView.adapter = ItemAdapter(1, settingsItems)
    }

    /**
     * Home closes the screen and returns true as handled; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
