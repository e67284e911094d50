package viewmodel;

import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;

import mvi.IntentSyntax;

public interface SelectionModel extends Supplier<IntentSyntax> {
   X1.p_2 getLoader();

   SelectionModel getProcessor();

   Object process(List uris, Object c);
}
