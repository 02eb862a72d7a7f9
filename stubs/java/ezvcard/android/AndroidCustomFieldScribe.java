// Stand-in for ez-vcard-android's AndroidCustomFieldScribe (ezvcard.android), which no registry
// serves: a scribe that reads X-ANDROID-CUSTOM properties as ez-vcard raw properties, which
// ContactOperations does not import.
package ezvcard.android;

import ezvcard.io.scribe.RawPropertyScribe;

public class AndroidCustomFieldScribe extends RawPropertyScribe {
    public AndroidCustomFieldScribe() {
        super("X-ANDROID-CUSTOM");
    }
}
