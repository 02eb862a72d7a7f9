// Stand-in for ez-vcard-android's ContactOperations (ezvcard.android), which no registry serves:
// insertContact writes the vCard's formatted name, phone numbers and emails as a new raw contact
// with its ContactsContract data rows, in one applyBatch on the ContentResolver.
package ezvcard.android;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.List;

import ezvcard.VCard;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.FormattedName;
import ezvcard.property.Telephone;

/**
 * Only the formatted name, phone numbers and emails are written, under a null account.
 * ez-vcard-android's ContactOperations also imports structured names, addresses, organizations,
 * notes and other vCard properties.
 */
public class ContactOperations {
    private final Context context;

    public ContactOperations(Context context) {
        this.context = context;
    }

    public void insertContact(VCard vcard) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        FormattedName name = vcard.getFormattedName();
        if (name != null && name.getValue() != null) {
            ops.add(row(StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, name.getValue()).build());
        }
        for (Telephone tel : vcard.getTelephoneNumbers()) {
            String number = tel.getText() != null ? tel.getText()
                    : tel.getUri() != null ? tel.getUri().getNumber() : null;
            if (number == null) continue;
            List<TelephoneType> types = tel.getTypes();
            int type = types.contains(TelephoneType.CELL) ? Phone.TYPE_MOBILE
                    : types.contains(TelephoneType.HOME) ? Phone.TYPE_HOME
                    : types.contains(TelephoneType.WORK) ? Phone.TYPE_WORK : Phone.TYPE_OTHER;
            ops.add(row(Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, number).withValue(Phone.TYPE, type).build());
        }
        for (ezvcard.property.Email email : vcard.getEmails()) {
            if (email.getValue() == null) continue;
            List<EmailType> types = email.getTypes();
            int type = types.contains(EmailType.HOME) ? Email.TYPE_HOME
                    : types.contains(EmailType.WORK) ? Email.TYPE_WORK : Email.TYPE_OTHER;
            ops.add(row(Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, email.getValue()).withValue(Email.TYPE, type).build());
        }
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    private static ContentProviderOperation.Builder row(String mimeType) {
        return ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType);
    }
}
