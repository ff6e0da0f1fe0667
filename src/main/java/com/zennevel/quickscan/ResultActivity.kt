/*
 * Shows the text of one scanned code and a list of actions for it. onCreate reads the raw text and
 * a type label from intent extras. It puts the label in the toolbar and the text in an editable
 * field, then fills a RecyclerView through a single ItemAdapter. Copy and Share come first for
 * every type, and the type label then picks which further rows are appended through the add*Item
 * helpers. Each row carries an action object built with this activity, and the toolbar's home
 * button closes the screen.
 */
package com.zennevel.quickscan

import actions.CopyOrShareAction
import app.scan.InsertContactAction
import app.scan.OpenMapAction
import actions.QrFocusListener
import app.scan.ResultAction
import app.scan.SendEmailAction
import app.scan.SendSmsAction
import app.list.ItemAdapter
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.ImageItem
import app.wrapper.TaggedWrapper

class ResultActivity : AppCompatActivity() {
    // QR data received from the intent
    private lateinit var intentQRData: String
    /**
     * Serves as both the toolbar title and the branch selector in onCreate. Any value that matches
     * none of the compared resource strings, including the "" used when the extra is missing, gets
     * only Copy and Share.
     */
    private lateinit var intentTitle: String

    // Adapters
    private lateinit var adapter: ItemAdapter
    
    // Shared Preferences util for storing settings
    lateinit var prefManager: TaggedWrapper

    // Views
    private lateinit var recyclerView: RecyclerView

    /**
     * Order matters here: adapter must be assigned before any add*Item helper runs, because each
     * of them calls adapter.addItem, and reading a lateinit before assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_result)
    
        // enableEdgeToEdge lets the layout draw under the status and navigation bars, so the root
        // view is padded by the system-bar insets each time they are dispatched. Returning insets
        // unchanged leaves them available for the rest of the dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // prefManager is public lateinit, so any outside access before this assignment throws
        // UninitializedPropertyAccessException.
        prefManager = TaggedWrapper(this)

        // Get qrData from intent
        intentQRData = intent.getStringExtra(getString(R.string.qr_data)) ?: ""
        // Both extras are keyed by string resources rather than literals, so the sender must use
        // the same resource strings. A missing extra becomes "" here instead of null.
        intentTitle = intent.getStringExtra(getString(R.string.qr_type)) ?: ""

        findViewById<Toolbar>(R.id.toolbar).apply {
            this.title = intentTitle
            // setSupportActionBar must come before supportActionBar is read; otherwise the safe
            // calls below would find null and do nothing.
            setSupportActionBar(this)
            // Show the back button
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // The field is prefilled with the raw text, and focus changes go to QrFocusListener, which
        // receives this activity.
        findViewById<EditText>(R.id.etQRText).apply {
            setText(intentQRData)
            onFocusChangeListener =
                QrFocusListener(this@ResultActivity)
        }

        recyclerView = findViewById(R.id.generalQRResultRecyclerView)

        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager

        // Copy and Share are always the first two rows, so type-specific rows appear after them in
        // insertion order. Both use CopyOrShareAction; only the second passes "share".
        val actionItems = mutableListOf<ImageItem>(
            ImageItem(R.drawable.ic_copy, "Copy", action = CopyOrShareAction(this)),
            ImageItem(R.drawable.ic_share, "Share", action = CopyOrShareAction(this, "share"))
        )

        adapter = ItemAdapter(0, actionItems)
        recyclerView.adapter = adapter
        // At most one branch runs, chosen by comparing the title with resource strings. For
        // example, a title equal to R.string.tel_qr yields Copy, Share, Send SMS, Save Contact,
        // Call, in that order.
        if (intentTitle == getString(R.string.wifi_qr)) {
            // No actions for Wi-Fi codes
        } else if (intentTitle == getString(R.string.url_qr)) {
            // The link itself is read from an extra keyed by the same url_qr string that the title
            // was compared against.
            val url = intent.getStringExtra(getString(R.string.url_qr)) ?: ""

            adapter.addItem(
                ImageItem(
                    R.drawable.ic_url,
                    "Open Link",
                    R.drawable.ic_open,
                    action = ResultAction(this, 2, url)
                )
            )

        } else if (intentTitle == getString(R.string.vcard_qr)) {
            // Add a new item
            val vCardName = intent.getStringExtra(getString(R.string.vcard_name)) ?: ""
            val phone = intent.getStringExtra(getString(R.string.phone)) ?: ""
            val email = intent.getStringExtra(getString(R.string.email_qr)) ?: ""
            val jobTitle = intent.getStringExtra(getString(R.string.vcard_lastname)) ?: ""

            // The phone extra is read three times in this branch, so the save-contact, SMS and
            // call rows all get the same number.
            addSaveContactItem(vCardName, phone, email, jobTitle)

            // make an SMS item button here
            val smsNumber = intent.getStringExtra(getString(R.string.phone)) ?: ""
            addSmsItem(smsNumber, null)

            // make an Call item button here
            val callNumber = intent.getStringExtra(getString(R.string.phone)) ?: ""
            addCallItem(callNumber)

            // make an Email item button here if we have email
            val emailAddress = intent.getStringExtra(getString(R.string.email_qr)) ?: ""
            // An empty address, including one from a missing extra, adds no email row.
            if (emailAddress.isNotEmpty()) {
                addEmailItem(emailAddress, null, null)
            }
        } else if (intentTitle == getString(R.string.tel_qr)) {
            val phoneNumber = intent.getStringExtra(getString(R.string.phone)) ?: ""
            addSmsItem(phoneNumber, null)
            // add a save contact button here
            addSaveContactItem(null, phoneNumber, null, null)
            addCallItem(phoneNumber)
        } else if (intentTitle == getString(R.string.sms_qr)) {
            val phoneNumber = intent.getStringExtra(getString(R.string.phone)) ?: ""
            val message = intent.getStringExtra(getString(R.string.words_qr)) ?: ""
            addSmsItem(phoneNumber, message)

            // add a save contact button here
            val smsNumber = intent.getStringExtra(getString(R.string.phone)) ?: ""
            addSaveContactItem(null, smsNumber, null, null)
            // make an Call item button here
            val callNumber = intent.getStringExtra(getString(R.string.phone)) ?: ""
            addCallItem(callNumber)

        } else if (intentTitle == getString(R.string.mecard_qr)) {
            // Values are read but no actions are added yet
            val mecardName = intent.getStringExtra(getString(R.string.mecard_name)) ?: ""
            val mecardTel = intent.getStringExtra(getString(R.string.mecard_tel)) ?: ""

        } else if (intentTitle == getString(R.string.geo_qr)) {
            // getDoubleExtra falls back to 0.0, so missing coordinates give OpenMapAction latitude
            // 0.0 and longitude 0.0.
            val lat = intent.getDoubleExtra(getString(R.string.geo_lat), 0.0)
            val lng = intent.getDoubleExtra(getString(R.string.geo_lng), 0.0)
            adapter.addItem(
                ImageItem(
                    R.drawable.ic_email,
                    "Open in Map",
                    action = OpenMapAction(lat, lng, this)
                )
            )

        } else if (intentTitle == getString(R.string.email_qr)) {
            // The address comes from the email_address key rather than the email_qr key used in
            // the vCard branch. Subject and body arrive as "" rather than null when absent, unlike
            // the vCard call, which passes null.
            val emailAddress = intent.getStringExtra(getString(R.string.email_address)) ?: ""
            val subject = intent.getStringExtra(getString(R.string.subject)) ?: ""
            val body = intent.getStringExtra(getString(R.string.body)) ?: ""
            // add a send email button here
            addEmailItem(emailAddress, subject, body)
        }
    }

    /**
     * The phone value is embedded in the label as is, so an empty number produces "Save Contact "
     * with nothing after it.
     */
    private fun addSaveContactItem(
        vCardName: String?, phone: String, email: String?, jobTitle: String?
    ) {
        adapter.addItem(
            ImageItem(
                R.drawable.ic_save_contact,
                "Save Contact $phone",
                action = InsertContactAction(vCardName, phone, email, jobTitle, this)
            )
        )
    }

    private fun addEmailItem(emailAddress: String, subject: String?, body: String?) {
        adapter.addItem(
            ImageItem(
                R.drawable.ic_email,
                "Send email to $emailAddress",
                action = SendEmailAction(emailAddress, subject, body, this)
            )
        )
    }

    /**
     * ResultAction receives 0 here and 2 for links. What each code does is decided inside
     * ResultAction.
     */
    private fun addCallItem(callNumber: String) {
        adapter.addItem(
            ImageItem(
                R.drawable.ic_call,
                "Call $callNumber",
                action = ResultAction(this, 0, callNumber)
            )
        )
    }

    /**
     * message is null from the vCard and tel branches and the decoded words extra from the SMS
     * branch.
     */
    private fun addSmsItem(smsNumber: String, message: String?) {
        adapter.addItem(
            ImageItem(
                R.drawable.ic_message,
                "Send SMS to $smsNumber",
                action = SendSmsAction(smsNumber, message, this)
            )
        )
    }

    /**
     * The up arrow enabled on the toolbar arrives as android.R.id.home. Finishing returns to the
     * previous screen, and true marks the event as handled.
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
