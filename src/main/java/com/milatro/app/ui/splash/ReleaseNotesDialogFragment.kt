/*
 * Shows release notes in a full-height dialog built from one item view per note. Once its view
 * exists, the fragment attaches itself to the injected presenter. It asks the presenter to load
 * notes after the activity is created, and detaches it when the view is destroyed, which cancels
 * any pending load. The presenter calls back into showReleaseNotes or close, and each dismissal is
 * reported to the host activity.
 */
package com.milatro.app.ui.splash

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eyet.meinschiff.R
import com.milatro.app.config.Config
import com.milatro.app.databinding.DialogFragmentReleaseNotesBinding
import com.milatro.app.ui.common.viewBinding
import com.milatro.app.widget.ReleaseNoteItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ReleaseNotesDialogFragment : Hilt_ReleaseNotesDialogFragment(), ReleaseNotesContract.View {
  @Inject lateinit var presenter: ReleaseNotesPresenter
  @Inject lateinit var config: Config

  private val binding by viewBinding(DialogFragmentReleaseNotesBinding::bind)

  private var listener: OnFragmentInteractionListener? = null

  companion object {
    fun newInstance(): ReleaseNotesDialogFragment {
      return ReleaseNotesDialogFragment()
    }
  }

  /**
   * The commit allows state loss, so the dialog is still shown after the host state is saved; any
   * IllegalStateException is logged.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    try {
      val fragmentTransaction = manager.beginTransaction()

      fragmentTransaction.add(this, tag)
      fragmentTransaction.addToBackStack(null)

      fragmentTransaction.commitAllowingStateLoss()
    } catch (e: IllegalStateException) {
      Timber.e(e)
    }
  }

  /**
   * This runs after onViewCreated, so the presenter is already attached when loading starts and
   * its results have a view to reach.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    presenter.loadReleaseNotes()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This fails fast when the host cannot receive the dismissal callback.
    if (context is OnFragmentInteractionListener) {
      listener = context
    } else {
      throw IllegalStateException("$context must implement OnFragmentInteractionListener")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppTheme_FullscreenDialogFragment)
  }

  override fun close() {
    dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.dialog_fragment_release_notes, container, false)
  }

  override fun onDestroyView() {
    // Detaching before the view is torn down unsubscribes the load, so a late result cannot touch
    // a released binding.
    presenter.detach()
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun showReleaseNotes(releaseNotes: List<String>) {
    for (notes in releaseNotes) {
      // Appends one item per note in list order. When the fragment is not attached, context is
      // null and that note is skipped.
      context?.let { ReleaseNoteItem(it).apply { setReleaseNoteText(notes) } }?.also(binding.layoutContainer::addView)
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    listener?.onDismissed()
  }

  override fun onStart() {
    super.onStart()
    // This is done in onStart, where the dialog and its window are set up: width wraps the content
    // and height fills the screen.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.closeText.setOnClickListener { close() }
    // Fills the version placeholder of the string resource with a fixed text.
    binding.versionText.text = getString(R.string.dialog_fragment_release_notes_version, "7.6")

    presenter.attach(this)
  }

  interface OnFragmentInteractionListener {
    fun onDismissed()
  }
}
