/*
 * Packs five suspend blocks into one SuspendLambda of arity two, with the kind fixed by the
 * constructor choosing the branch in invoke, create and invokeSuspend. Kind 0 reduces an
 * IntentSyntax with a UriLoadingBlock. Kind 1 runs a RepositoryCall in the scope's context and
 * maps failures. Kind 2 keeps the latest channel value and emits it once on failure. Kind 3 runs a
 * block while holding a SimpleLock. Kind 4 loads, processes and reports a Uri between state
 * reductions. invoke always goes through create, so each run gets its own label and spilled
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package uri.loading

import android.net.Uri
import background.RepositoryCall
import channel.ChannelValue
import channel.ClosedValue
import channel.FailedValue
import coroutines.ContextRunner
import coroutines.Scopes
import data.Repository
import errors.FailureMapper
import errors.FailureSource
import flow.Markers
import flow.ValueCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import lifecycle.BlockRunner
import model.ImageMetaSnapshot
import mvi.IntentSyntax
import reducers.StateReducer
import sync.Lock
import sync.SimpleLock
import viewmodel.LoadingFailed
import viewmodel.LoadingSucceeded
import viewmodel.SelectionModel
import viewmodel.SideEffect

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs.
 */
class UriLoadingCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected block: it is set just before each suspending call so the
     * next invokeSuspend continues after it, and a value the block has no case for throws
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Receiver from create for kinds 0 to 2. Kinds 2 to 4 also reuse it to keep a value across a
     * suspension: the holder, the lock or the processing outcome.
     */
    var result: Any? = null
    val kind: Int
    /**
     * property, p1 and p2 hold each kind's captured arguments, with types fixed by the constructor
     * that ran. create and invokeSuspend cast them back on that assumption, and p1 is also reused
     * to keep values across suspensions.
     */
    val property: Any?
    var p1: Any? = null
    val p2: Any?

    constructor(repository: Repository, first: String, second: String, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 1
        property = repository
        p1 = first
        p2 = second
    }

    constructor(lock: SimpleLock, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 3
        p2 = lock
        property = block as SuspendLambda
    }

    /**
     * Shared by kinds 2 and 4: create passes either 2 with a Ref.ObjectRef and a ValueCollector,
     * or 4 with a SelectionModel and a Uri.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        p2 = second
        property = third
    }

    constructor(first: String, second: String, snapshot: ImageMetaSnapshot, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 0
        p1 = first
        p2 = second
        property = snapshot
    }

    /**
     * Each call builds a fresh coroutine through create and starts it with a successful Unit, so
     * the instance holding the captured arguments never advances itself. Kind 2 first rewraps the
     * holder in a new ChannelValue.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val syntax = first as IntentSyntax
                (create(syntax, second as Continuation<*>) as UriLoadingCoroutine).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val scope = first as CoroutineScope
                (create(scope, second as Continuation<*>) as UriLoadingCoroutine).invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val holder = (first as ChannelValue).holder
                (create(ChannelValue(holder), second as Continuation<*>) as UriLoadingCoroutine)
                    .invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val scope = first as CoroutineScope
                (create(scope, second as Continuation<*>) as UriLoadingCoroutine).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val syntax = first as IntentSyntax
                (create(syntax, second as Continuation<*>) as UriLoadingCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Copies the captured arguments into a new coroutine at label 0 and stores the receiver where
     * its kind reads it: result for kinds 0 to 2 and p1 for kind 4. Kind 3 drops it.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val ret = when (kind) {
            0 -> {
                val coroutine = UriLoadingCoroutine(p1 as String, p2 as String, property as ImageMetaSnapshot, continuation)
                coroutine.result = value
                coroutine
            }
            1 -> {
                val coroutine = UriLoadingCoroutine(property as Repository, p1 as String, p2 as String, continuation)
                coroutine.result = value
                coroutine
            }
            2 -> {
                val coroutine = UriLoadingCoroutine(p2 as Ref.ObjectRef<*>, property as ValueCollector, continuation, 2)
                coroutine.result = value
                coroutine
            }
            3 -> UriLoadingCoroutine(
                p2 as SimpleLock,
                property as SuspendLambda as Function2<Any?, Any?, Any?>,
                continuation
            )
            else -> {
                val coroutine = UriLoadingCoroutine(p2 as SelectionModel, property as Uri, continuation, 4)
                coroutine.p1 = value
                coroutine
            }
        }
        return ret as Continuation<Unit>
    }

    /**
     * Each kind is a state machine. Before a suspending call it saves label and any values it
     * needs later, then returns COROUTINE_SUSPENDED. The resume re-enters here with the call's
     * outcome in resumeResult.
     */
    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val syntax = result as IntentSyntax?
                when (label) {
                    0 -> {
                        // On the first run this is the Unit from invoke; after a resume it
                        // rethrows any failure of the awaited call.
                        resumeResult.getOrThrow()
                        val block = UriLoadingBlock(
                            p1 as String,
                            p2 as String,
                            property as ImageMetaSnapshot,
                            0
                        )
                        result = null
                        label = 1
                        // Label 1 is set before the call, so if reduce suspends, the resume only
                        // checks for an error and returns Unit.
                        if (syntax!!.reduce(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> resumeResult.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val scope = result as CoroutineScope?
                val outcome: Any?
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        val context = scope!!.coroutineContext
                        val call = RepositoryCall(property as Repository, p1 as String, p2 as String, null, 2)
                        result = null
                        label = 1
                        outcome = ContextRunner.runWith(context, call, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        resumeResult.getOrThrow()
                        // After a suspension, the runner's outcome arrives wrapped in a second
                        // Result. Unwrapping it gives the same raw form as a direct return: a
                        // plain value or a Result.Failure.
                        outcome = (resumeResult.value as Result<Any?>).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure is replaced by the error FailureMapper gives for FailureSource and
                // rewrapped, so callers still see a Result.Failure. A success value is returned as
                // is.
                val error = Result<Any?>(outcome).exceptionOrNull()
                return if (error == null) {
                    outcome
                } else {
                    Result<Any?>(FailureMapper.map(FailureSource.INSTANCE, error))
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        val holder = (result as ChannelValue).holder
                        val ref = p2 as Ref.ObjectRef<Any?>
                        // Any holder other than a FailedValue is the newest value and overwrites
                        // the one in ref, so only the latest is kept.
                        val failed = holder is FailedValue
                        if (!failed) {
                            ref.element = holder
                        }
                        val collector = property as ValueCollector
                        if (failed) {
                            // If the failed holder is a ClosedValue with a cause, that cause is
                            // thrown. Otherwise the kept value, if any, is emitted once, with
                            // Markers.NULL turned back into null, and ref is then set to
                            // Markers.DONE.
                            val cause = (holder as? ClosedValue)?.cause
                            if (cause != null) throw cause
                            val last = ref.element
                            if (last != null) {
                                val emitted = if (last !== Markers.NULL) last else null
                                result = holder
                                // ref is kept in p1 so that the label 1 resume can still mark it
                                // DONE after the emit.
                                p1 = ref
                                label = 1
                                if (collector.emit(emitted, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            ref.element = Markers.DONE
                        }
                    }
                    1 -> {
                        val ref = p1 as Ref.ObjectRef<Any?>
                        resumeResult.getOrThrow()
                        ref.element = Markers.DONE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // Acquires the lock, runs the block through Scopes.runScoped, then releases the
                // lock. A throw while starting the block, or a failure delivered when it resumes,
                // also releases the lock before being rethrown.
                val lock: Lock
                var block: SuspendLambda? = null
                var runBlock = true
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        val simpleLock = p2 as SimpleLock
                        lock = simpleLock
                        block = property as SuspendLambda
                        result = lock
                        p1 = block
                        label = 1
                        if (simpleLock.acquire(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        block = p1 as SuspendLambda
                        lock = result as Lock
                        resumeResult.getOrThrow()
                    }
                    2 -> {
                        lock = result as Lock
                        try {
                            resumeResult.getOrThrow()
                        } catch (e: Throwable) {
                            (lock as SimpleLock).release(null)
                            throw e
                        }
                        runBlock = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (runBlock) {
                    val outcome = try {
                        val runner = BlockRunner(block as Function2<Any?, Any?, Any?>, null, 0)
                        // The lock is stored in result before the call so the label 2 resume can
                        // release it.
                        result = lock
                        p1 = null
                        label = 2
                        Scopes.runScoped(runner, this)
                    } catch (e: Throwable) {
                        (lock as SimpleLock).release(null)
                        throw e
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (lock as SimpleLock).release(null)
                return Unit
            }
            else -> {
                // Order of work: first reduction, then load the Uri. If loading failed, run the
                // failure reducer and post LoadingFailed. Otherwise process the loaded list,
                // reduce, and post LoadingSucceeded or LoadingFailed depending on the processing
                // outcome.
                val model = p2 as SelectionModel
                val syntax = p1 as IntentSyntax?
                val failedEffect: SideEffect = LoadingFailed.INSTANCE
                var loaded: Any? = null
                var processed: Any? = null
                // Where to continue: 0 load, 1 inspect loaded URIs, 2 report failure,
                // 3 reduce after processing, 4 report the processing outcome
                var step: Int
                // Each resume label maps to a step. Example: resuming at 2 with a loaded list sets
                // step 1, which starts processing. Resuming at 6 sets step 4, which skips straight
                // to posting the outcome effect.
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        val reducer = StateReducer(19)
                        p1 = syntax
                        label = 1
                        if (syntax!!.reduce(reducer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 0
                    }
                    1 -> {
                        resumeResult.getOrThrow()
                        step = 0
                    }
                    2 -> {
                        resumeResult.getOrThrow()
                        // Unwrapping gives loaded the same raw form, a value or a Result.Failure,
                        // as when load returns without suspending.
                        loaded = (resumeResult.value as Result<Any?>).value
                        step = 1
                    }
                    3 -> {
                        resumeResult.getOrThrow()
                        step = 2
                    }
                    4, 7 -> {
                        resumeResult.getOrThrow()
                        return Unit
                    }
                    5 -> {
                        resumeResult.getOrThrow()
                        processed = (resumeResult.value as Result<Any?>).value
                        step = 3
                    }
                    6 -> {
                        processed = result
                        resumeResult.getOrThrow()
                        step = 4
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    val loader = model.loader
                    val uri = property as Uri
                    p1 = syntax
                    label = 2
                    loaded = loader.load(uri, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }
                if (step == 1) {
                    // A Result.Failure from the loader leads to the failure reducer and
                    // LoadingFailed. Any other value is cast to the list of URIs given to the
                    // processor.
                    if (loaded !is Result.Failure) {
                        val processor = model.processor
                        Result<Any?>(loaded).getOrThrow()
                        val uris = loaded as List<*>
                        p1 = syntax
                        label = 5
                        processed = processor.process(uris, this)
                        if (processed === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 3
                    } else {
                        val reducer = StateReducer(20)
                        p1 = syntax
                        label = 3
                        if (syntax!!.reduce(reducer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 2
                    }
                }
                if (step == 2) {
                    // syntax is no longer needed after this effect, so p1 is cleared, and resuming
                    // at label 4 just returns Unit.
                    p1 = null
                    label = 4
                    if (syntax!!.postSideEffect(this, failedEffect) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                if (step == 3) {
                    val reducer = StateReducer(21)
                    p1 = syntax
                    // processed is stored in result because locals are lost across the suspension;
                    // label 6 restores it to choose the effect.
                    result = processed
                    label = 6
                    if (syntax!!.reduce(reducer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Example: processing returns a value, so LoadingSucceeded is posted. If it
                // returns a Result.Failure, LoadingFailed is posted instead, in both cases after
                // the same reducer ran.
                val effect: SideEffect = if (processed !is Result.Failure) LoadingSucceeded.INSTANCE else failedEffect
                p1 = null
                result = null
                label = 7
                if (syntax!!.postSideEffect(this, effect) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
