/*
 * Contract for a model that supplies an IntentSyntax and processes a URI list with a continuation,
 * exposing its loader and processor.
 */
package viewmodel;

import data.DocumentRepository;

import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;

import mvi.IntentSyntax;

public interface SelectionModel extends Supplier<IntentSyntax> {
   DocumentRepository getLoader();

   SelectionModel getProcessor();

   Object process(List uris, Object c);
}
