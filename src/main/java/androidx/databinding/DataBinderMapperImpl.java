package androidx.databinding;

// Made by the data-binding processor (which does not run in this build): the mapper DataBindingUtil
// loads by name; it hands each layout to the app's mapper and, through it, to the libraries'.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torteria.boxx.DataBinderMapperImpl());
  }
}
