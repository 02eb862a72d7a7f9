package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name. The Android Gradle plugin generates it in
 * every app; this build has no binding compiler, so it is written here. It adds the app's own mapper,
 * which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Keeps no arguments and package access, since the caller sits in androidx.databinding itself.
   */
  DataBinderMapperImpl() {
    addMapper(new com.example.backupapp.DataBinderMapperImpl());
  }
}
