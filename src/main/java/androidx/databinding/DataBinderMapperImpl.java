package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates. It joins the mappers of the project's modules; each is
 * named so that the library loads it when the first layout is looked up (each module mapper adds
 * the mappers it depends on itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ixtatia.ris.driverlog.android.ui_common.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_todo.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_archive.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_archive_details.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_poi_details.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_navigation.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_settings.DataBinderMapperImpl");
    addMapper("com.ixtatia.ris.driverlog.android.ui_export.DataBinderMapperImpl");
    addMapper("com.ixtatia.mbappfamily.DataBinderMapperImpl");
    addMapper("com.ixtatia.mbmobilesdk.DataBinderMapperImpl");
    addMapper("com.ixtatia.mbuikit.DataBinderMapperImpl");
  }
}
