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
import com.example.backupapp.databinding.FragmentContactListBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.ContactAdapter
import com.example.backupapp.ui.model.ContactMedia
import com.example.backupapp.ui.viewmodel.ContactViewModel
import com.example.backupapppackzone.utils.PickerManager
import java.util.Locale

/**
 * Page 4 of the backup picker: the device's contacts, picked as vCard Uris into
 * PickerManager.selectedContact (add code 6). A contact has no size until the backup writes the
 * vcf, so the size labels stay hidden.
 */
class ContactListFragment : Fragment(), FileAdapterListener {

    private lateinit var binding: FragmentContactListBinding
    private var mListener: PhotoPickerFragmentListener? = null
    private var contactAdapter: ContactAdapter? = null
    var mediasData: List<ContactMedia> = ArrayList()
    lateinit var viewModel: ContactViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PhotoPickerFragmentListener; attaching to any other context
        // throws.
        if (context is PhotoPickerFragmentListener) mListener = context
        else throw RuntimeException("$context must implement PhotoPickerFragmentListener")
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is set up only if PickerManager.hasSelectAll() is true when the
        // fragment is created.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        // The ViewModel is scoped to this fragment. It outlives configuration changes but not the
        // fragment.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[ContactViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays up until the first list arrives in updateList. Contacts have no size,
        // so both memory labels stay hidden.
        RequestHelper.hide(binding.loadingLayout.root)
        RequestHelper.show(binding.spinKit)
        RequestHelper.hide(binding.occupiedmemory)
        RequestHelper.hide(binding.totalmemory)
        binding.contactRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contactRecyclerView.itemAnimator = DefaultItemAnimator()

        // Both select-all controls need one of the two subscriptions; without one the upgrade
        // dialog is shown and the selection stays as it is.
        val selectAll = View.OnClickListener {
            if (ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") ||
                ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited")
            ) {
                contactAdapter?.run {
                    // Read before the flip below: a checked box clears, an unchecked one selects all.
                    if (binding.selectCheck.isChecked) {
                        PickerManager.selectedContact.clear()
                        PickerManager.selectedContactSize.clear()
                        clearSelection()
                    } else {
                        selectAll()
                        // Code 6 files the adapter's selected paths under contacts in
                        // PickerManager.
                        PickerManager.add(selectedPaths, 6)
                    }
                    binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                    this@ContactListFragment.onItemSelected()
                }
            } else
                Utils.showDialogNew(requireActivity())
        }
        binding.selectCheck.setOnClickListener(selectAll)
        // Two separate views share the one listener and its subscription check.
        binding.selectcheck.setOnClickListener(selectAll)

        // The label is left open on purpose; txtTotalcount supplies the rest, so 3 of 10 reads
        // "Select all (3" + "/10)".
        binding.selectedSize.setText("Select all (" + PickerManager.selectedContact.size)

        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            mediasData = it
            updateList(it)
        }
        // A change in the device's contacts reloads the whole list.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getContact()
        }
        viewModel.getContact()
    }

    private fun updateList(contacts: List<ContactMedia>) {
        // A delivery after the view is gone is dropped, because binding would point at a destroyed
        // layout.
        if (view == null) return
        RequestHelper.hide(binding.spinKit)
        if (contacts.isNotEmpty()) {
            RequestHelper.show(binding.laySizetotal)
            RequestHelper.hide(binding.rlNoFiles)
        } else {
            RequestHelper.hide(binding.laySizetotal)
            RequestHelper.show(binding.rlNoFiles)
        }
        // If the fragment is detached, the empty-state views are set but no adapter is built.
        val context = context ?: return
        // Built once; later loads only swap the data and keep the selection. ContactAdapter shows
        // its filtered list and selects all from items, so a reload sets both.
        contactAdapter?.run {
            setData(contacts, PickerManager.selectedContact)
            filter(contacts)
            // The adapter is kept when the view is destroyed, so a new view's RecyclerView has
            // none. It is reattached here and the total label is set again.
            if (binding.contactRecyclerView.adapter !== this) {
                binding.contactRecyclerView.adapter = this
                binding.txtTotalcount.setText("/" + itemCount + ")")
            }
        }
            ?: run {
                contactAdapter = ContactAdapter(context, contacts, PickerManager.selectedContact, this)
                binding.contactRecyclerView.adapter = contactAdapter
                binding.txtTotalcount.setText("/" + contactAdapter!!.itemCount + ")")
            }
    }

    override fun onItemSelected() {
        mListener?.onItemSelected()
        contactAdapter?.let {
            binding.selectedSize.setText("Select all (" + it.selectedItemCount)
            // The box is checked only when every row is selected. An empty list with nothing
            // selected also counts as all selected.
            binding.selectCheck.isChecked = it.itemCount == it.selectedItemCount
        }
    }

    // Case-insensitive match on the name, always over the full list last loaded; "" shows all.
    fun myFilter(query: String) {
        // Only the adapter's shown list changes; mediasData keeps every contact for the next
        // query.
        contactAdapter?.filter(mediasData.filter {
            it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        })
    }
}
