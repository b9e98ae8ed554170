/*
 * Debug screen that loads and saves a sample document under the test_feature key and shows its
 * values one per line in an edit field. Taps go to the document action creator, and results come
 * back through onRxStoreChanged, which refreshes the text from the store or sets an error status.
 * Loading fills the field from stored values; saving rebuilds a SampleDocument from it line by
 * line.
 */
package com.melnoren.android.activities.debug

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.flux.document.DocumentActionCreator
import com.melnoren.android.flux.document.DocumentStore
import com.melnoren.android.models.labs.SampleDocument
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

/**
 * Rx view callbacks are delegated to DefaultRxViewDispatch; only onRxStoresRegister and
 * onRxStoreChanged are overridden here.
 */
class SampleDocumentActivity : AppCompatActivity(), RxViewDispatch by DefaultRxViewDispatch() {

  @Inject
  lateinit var documentActionCreator: DocumentActionCreator

  @Inject
  lateinit var documentStore: DocumentStore

  override fun onCreate(savedInstanceState: Bundle?) {

    (application as MelnoRenApp).getManagerComponent().inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_sample_document)

    findViewById<Button>(R.id.load_document).setOnClickListener {
      documentActionCreator.loadDocument("test_feature", SampleDocument::class.java)
    }

    findViewById<Button>(R.id.save_document).setOnClickListener {
      documentActionCreator.saveDocument("test_feature", getDocument())
    }

  }

  private fun updateDocumentValues() {
    // The cast throws if the store holds nothing, or a different type, under test_feature.
    val document = documentStore.getDocument("test_feature") as SampleDocument
    val values = document.values
    val builder = StringBuilder()
    for ((index, value) in values.withIndex()) {
      if (index > 0) builder.append("\n")
      builder.append(value.value)
    }
    findViewById<EditText>(R.id.document_values).setText(builder)
    setStatus(R.string.document_loaded_from_store)
  }

  private fun documentFailedToLoad() {
    setStatus(R.string.document_failed_to_load)
  }

  private fun getDocument(): SampleDocument {
    val values = findViewById<EditText>(R.id.document_values).text.toString()
    // Text ending in a newline, such as ab followed by a newline, splits into ab and an empty
    // string, so it saves two values.
    val document = SampleDocument(ArrayList())
    // Each line becomes one value, including empty lines. Loading writes values separated by
    // newlines, with no trailing newline.
    for (line in values.split('\n')) {
      document.addValue(line)
    }
    return document
  }

  private fun setStatus(@StringRes textId: Int) {
    findViewById<TextView>(R.id.document_storage_status).setText(textId)
  }

  override fun onRxStoresRegister() {
    documentStore.register()
  }

  override fun onRxStoreChanged(change: RxStoreChange) {
    // Changes from any other store are ignored; the action type then picks the reaction.
    if (change.storeId == "DocumentStore") {
      when {
        // Load actions are matched by prefix rather than by exact type, unlike the save and error
        // cases below.
        change.rxAction.type.startsWith(String.format("load_document_%s", "")) -> updateDocumentValues()
      }

      // A save re-reads the stored document; a failed save keeps the edits and shows its status.
      when (change.rxAction.type) {
        "save_document" -> updateDocumentValues()
        "error_save_document" -> setStatus(R.string.document_failed_to_save)
        "error_load_document" -> documentFailedToLoad()
      }
    }
  }


}
