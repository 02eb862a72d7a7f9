/*
 * Lists the device's documents and lets the user pick some for backup. The list is loaded through
 * VMDocPicker and shown through a DocumentAdapter that is bound straight to PickerManager's
 * document selection lists. onCreate builds the view model. onViewCreated wires the select-all
 * controls and asks for documents; each load reaches updateList through the lvDocData observer,
 * and the full list is kept in mediasData for myFilter. Row toggles come back through
 * onItemSelected, which tells the host activity and redraws the count, size and checkbox.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.backupapp.databinding.FragmentFilesPickerBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.DocumentAdapter
import com.example.backupapp.ui.model.Document
import com.example.backupapp.ui.viewmodel.VMDocPicker
import com.example.backupapppackzone.utils.PickerManager
import java.util.Locale

/**
 * Page 2 of the backup picker: the device's documents of the types in PickerManager.getFileTypes(),
 * picked into PickerManager.selectedDocument / selectedDocumentSize (add code 4).
 */
class DocumentFilesFragment : Fragment(), FileAdapterListener {

    /**
     * Set in onCreateView; every other member reads it only while the view exists.
     */
    private lateinit var binding: FragmentFilesPickerBinding
    /**
     * Non-null from onAttach to onDetach, because onAttach throws for any host that does not
     * implement the interface.
     */
    private var mListener: PhotoPickerFragmentListener? = null
    /**
     * Null until the first load and again after onDestroyView, so each new view builds its own
     * adapter for its own RecyclerView.
     */
    private var docAdapter: DocumentAdapter? = null
    /**
     * The unfiltered result of the last load; myFilter always narrows from this list, never from
     * what is on screen.
     */
    var mediasData: List<Document> = ArrayList()
    lateinit var viewModel: VMDocPicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilesPickerBinding.inflate(inflater, container, false)
        // Cleared on every view creation, so the total shown in updateList counts this load only.
        PickerManager.getTotalDocumentSize.clear()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, updateList after a view recreation would reuse an adapter attached
        // to the old RecyclerView and would skip setting the total labels.
        docAdapter = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhotoPickerFragmentListener) mListener = context
        else throw RuntimeException("$context must implement PhotoPickerFragmentListener")
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is offered only when PickerManager allows select-all.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation but
        // not the fragment.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[VMDocPicker::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.itemAnimator = DefaultItemAnimator()

        // Both select-all controls need one of the two subscriptions; without one the upgrade
        // dialog is shown and the selection stays as it is.
        val selectAll = View.OnClickListener {
            if (ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") ||
                ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited")
            ) {
                docAdapter?.run {
                    // Read before the flip below: a checked box clears, an unchecked one selects all.
                    if (binding.selectCheck.isChecked) {
                        PickerManager.selectedDocument.clear()
                        PickerManager.selectedDocumentSize.clear()
                        clearSelection()
                    } else {
                        selectAll()
                        // selectAll has just filled the adapter's selection, whose lists are
                        // PickerManager's own; code 4 is the document category that
                        // DocumentAdapter also uses.
                        PickerManager.add(selectedPaths, 4)
                    }
                    binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                    this@DocumentFilesFragment.onItemSelected()
                }
            } else
                Utils.showDialogNew(requireActivity())
        }
        binding.selectCheck.setOnClickListener(selectAll)
        binding.selectcheck.setOnClickListener(selectAll)

        // Starts from whatever selection PickerManager already holds, so a selection from an
        // earlier visit shows at once.
        binding.occupiedmemory.setText(UploadUtils().getBytesString(PickerManager.selectedDocumentSize.sum()))
        // This label and txtTotalcount read as one: with 3 selected of 10 rows they show "Select
        // all (3" and "/10)".
        binding.selectedSize.setText("Select all (" + PickerManager.selectedDocument.size)

        viewModel.lvDocData.observe(viewLifecycleOwner) {
            mediasData = it
            updateList(it)
        }
        // Any change in MediaStore reloads the whole list.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            // Reloads with the file types and sort order PickerManager holds at that moment, so
            // changes to either are picked up.
            viewModel.getDocs(PickerManager.getFileTypes(), PickerManager.sortingType.comparator)
        }
        viewModel.getDocs(PickerManager.getFileTypes(), PickerManager.sortingType.comparator)
    }

    private fun updateList(docs: List<Document>) {
        if (view == null) return
        if (docs.isNotEmpty()) {
            RequestHelper.show(binding.laySizetotal)
            RequestHelper.hide(binding.ivNoFiles)
            RequestHelper.hide(binding.txtEmptyView)
        } else {
            RequestHelper.hide(binding.laySizetotal)
            RequestHelper.show(binding.ivNoFiles)
            RequestHelper.show(binding.txtEmptyView)
        }
        // Returns without building an adapter if the fragment is detached while the load arrives.
        val context = context ?: return
        // Built once per view; later loads only swap the data and keep the selection.
        docAdapter?.setData(docs, PickerManager.selectedDocument, PickerManager.selectedDocumentSize)
            ?: run {
                docAdapter = DocumentAdapter(
                    context, docs, PickerManager.selectedDocument, PickerManager.selectedDocumentSize, this
                )
                binding.recyclerview.adapter = docAdapter
                // The total count and total size are set only when the adapter is built, so later
                // reloads leave them as they were.
                binding.txtTotalcount.setText("/" + docAdapter!!.itemCount + ")")
                binding.totalmemory.setText("/" + UploadUtils().getBytesString(PickerManager.getTotalDocumentSize.sum()))
            }
    }

    override fun onItemSelected() {
        mListener?.onItemSelected()
        docAdapter?.let {
            // selectedPathsSize is PickerManager.selectedDocumentSize, so the label sums every
            // selected document, including ones hidden by the filter.
            binding.occupiedmemory.setText(UploadUtils().getBytesString(it.selectedPathsSize.sum()))
            binding.selectedSize.setText("Select all (" + it.selectedItemCountSize)
            // Checked only when the selected count equals the row count; with no rows and nothing
            // selected, 0 equals 0 and the box is checked.
            binding.selectCheck.isChecked = it.itemCount == it.selectedItemCount
        }
    }

    // Case-insensitive match on the name, always over the full list last loaded; "" shows all.
    fun myFilter(query: String) {
        val filtered = mediasData.filter {
            it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        }
        // Goes through setData, so the adapter's itemCount follows the filter and the select-all
        // check compares against the visible rows only.
        docAdapter?.setData(filtered, PickerManager.selectedDocument, PickerManager.selectedDocumentSize)
    }
}
