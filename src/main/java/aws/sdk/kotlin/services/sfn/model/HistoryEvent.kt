/*
 * Models one entry of an execution history as an immutable value whose every property is nullable:
 * a numeric id, an optional previousEventId, a timestamp, a type, and a separate details slot for
 * each kind of event. Callers fill a nested Builder, either through the companion invoke or
 * through copy. build then passes that Builder to the private constructor, which reads each
 * property once into a val. equals, hashCode and toString all walk the same 41 properties in the
 * same order, so adding a property means touching the constructor reads, the Builder vars, the
 * copy constructor and all three of those methods together.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so a Builder is the only way in; it does no validation and accepts a
 * builder with every property left null.
 */
public class HistoryEvent private constructor(builder: Builder) {
    /**
     * Each details property is captured from the builder at construction, so reassigning the
     * builder's var afterward leaves this event unchanged.
     */
    public val activityFailedEventDetails: ActivityFailedEventDetails? = builder.activityFailedEventDetails
    public val activityScheduleFailedEventDetails: ActivityScheduleFailedEventDetails? = builder.activityScheduleFailedEventDetails
    public val activityScheduledEventDetails: ActivityScheduledEventDetails? = builder.activityScheduledEventDetails
    public val activityStartedEventDetails: ActivityStartedEventDetails? = builder.activityStartedEventDetails
    public val activitySucceededEventDetails: ActivitySucceededEventDetails? = builder.activitySucceededEventDetails
    public val activityTimedOutEventDetails: ActivityTimedOutEventDetails? = builder.activityTimedOutEventDetails
    /**
     * Nothing here links type to which details property is non-null, so an event can carry several
     * details objects, or none, and still build.
     */
    public val evaluationFailedEventDetails: EvaluationFailedEventDetails? = builder.evaluationFailedEventDetails
    public val executionAbortedEventDetails: ExecutionAbortedEventDetails? = builder.executionAbortedEventDetails
    public val executionFailedEventDetails: ExecutionFailedEventDetails? = builder.executionFailedEventDetails
    public val executionRedrivenEventDetails: ExecutionRedrivenEventDetails? = builder.executionRedrivenEventDetails
    public val executionStartedEventDetails: ExecutionStartedEventDetails? = builder.executionStartedEventDetails
    public val executionSucceededEventDetails: ExecutionSucceededEventDetails? = builder.executionSucceededEventDetails
    public val executionTimedOutEventDetails: ExecutionTimedOutEventDetails? = builder.executionTimedOutEventDetails
    /**
     * Stored as a nullable Long; an event built without setting it has id null, which equals and
     * hashCode treat as a value distinct from any number.
     */
    public val id: Long? = builder.id
    public val lambdaFunctionFailedEventDetails: LambdaFunctionFailedEventDetails? = builder.lambdaFunctionFailedEventDetails
    public val lambdaFunctionScheduleFailedEventDetails: LambdaFunctionScheduleFailedEventDetails? = builder.lambdaFunctionScheduleFailedEventDetails
    public val lambdaFunctionScheduledEventDetails: LambdaFunctionScheduledEventDetails? = builder.lambdaFunctionScheduledEventDetails
    public val lambdaFunctionStartFailedEventDetails: LambdaFunctionStartFailedEventDetails? = builder.lambdaFunctionStartFailedEventDetails
    public val lambdaFunctionSucceededEventDetails: LambdaFunctionSucceededEventDetails? = builder.lambdaFunctionSucceededEventDetails
    public val lambdaFunctionTimedOutEventDetails: LambdaFunctionTimedOutEventDetails? = builder.lambdaFunctionTimedOutEventDetails
    /**
     * The four map-iteration properties share the MapIterationEventDetails type and differ only by
     * slot, so the same details value held under aborted in one event and failed in another makes
     * the two events unequal.
     */
    public val mapIterationAbortedEventDetails: MapIterationEventDetails? = builder.mapIterationAbortedEventDetails
    public val mapIterationFailedEventDetails: MapIterationEventDetails? = builder.mapIterationFailedEventDetails
    public val mapIterationStartedEventDetails: MapIterationEventDetails? = builder.mapIterationStartedEventDetails
    public val mapIterationSucceededEventDetails: MapIterationEventDetails? = builder.mapIterationSucceededEventDetails
    public val mapRunFailedEventDetails: MapRunFailedEventDetails? = builder.mapRunFailedEventDetails
    public val mapRunRedrivenEventDetails: MapRunRedrivenEventDetails? = builder.mapRunRedrivenEventDetails
    public val mapRunStartedEventDetails: MapRunStartedEventDetails? = builder.mapRunStartedEventDetails
    public val mapStateStartedEventDetails: MapStateStartedEventDetails? = builder.mapStateStartedEventDetails
    /**
     * previousEventId is a plain Long like id and is not checked against it; equal, unrelated or
     * missing values are all accepted.
     */
    public val previousEventId: Long? = builder.previousEventId
    /**
     * stateEntered and stateExited details are independent slots; nothing here requires them to be
     * set together.
     */
    public val stateEnteredEventDetails: StateEnteredEventDetails? = builder.stateEnteredEventDetails
    public val stateExitedEventDetails: StateExitedEventDetails? = builder.stateExitedEventDetails
    public val taskFailedEventDetails: TaskFailedEventDetails? = builder.taskFailedEventDetails
    public val taskScheduledEventDetails: TaskScheduledEventDetails? = builder.taskScheduledEventDetails
    public val taskStartFailedEventDetails: TaskStartFailedEventDetails? = builder.taskStartFailedEventDetails
    public val taskStartedEventDetails: TaskStartedEventDetails? = builder.taskStartedEventDetails
    public val taskSubmitFailedEventDetails: TaskSubmitFailedEventDetails? = builder.taskSubmitFailedEventDetails
    public val taskSubmittedEventDetails: TaskSubmittedEventDetails? = builder.taskSubmittedEventDetails
    public val taskSucceededEventDetails: TaskSucceededEventDetails? = builder.taskSucceededEventDetails
    public val taskTimedOutEventDetails: TaskTimedOutEventDetails? = builder.taskTimedOutEventDetails
    public val timestamp: Instant? = builder.timestamp
    /**
     * type is the last property hashed, so its hash is added without any multiplier by 31.
     */
    public val type: HistoryEventType? = builder.type

    public companion object {
        /**
         * Lets callers write HistoryEvent { id = 1 }: a fresh empty Builder runs the block as
         * receiver, then build produces the event, and any properties the block does not touch
         * stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): HistoryEvent = Builder().apply(block).build()
    }

    /**
     * Produces a single line naming every property, null ones included, so the string stays long
     * even for a sparsely set event.
     */
    override fun toString(): String = buildString {
        append("HistoryEvent(")
        // Every entry except the last ends with a comma and no space; an event with only id = 7
        // prints id=7 and null for each of the other 40 properties.
        append("activityFailedEventDetails=$activityFailedEventDetails,")
        append("activityScheduleFailedEventDetails=$activityScheduleFailedEventDetails,")
        append("activityScheduledEventDetails=$activityScheduledEventDetails,")
        append("activityStartedEventDetails=$activityStartedEventDetails,")
        append("activitySucceededEventDetails=$activitySucceededEventDetails,")
        append("activityTimedOutEventDetails=$activityTimedOutEventDetails,")
        append("evaluationFailedEventDetails=$evaluationFailedEventDetails,")
        append("executionAbortedEventDetails=$executionAbortedEventDetails,")
        append("executionFailedEventDetails=$executionFailedEventDetails,")
        append("executionRedrivenEventDetails=$executionRedrivenEventDetails,")
        append("executionStartedEventDetails=$executionStartedEventDetails,")
        append("executionSucceededEventDetails=$executionSucceededEventDetails,")
        append("executionTimedOutEventDetails=$executionTimedOutEventDetails,")
        append("id=$id,")
        append("lambdaFunctionFailedEventDetails=$lambdaFunctionFailedEventDetails,")
        append("lambdaFunctionScheduleFailedEventDetails=$lambdaFunctionScheduleFailedEventDetails,")
        append("lambdaFunctionScheduledEventDetails=$lambdaFunctionScheduledEventDetails,")
        append("lambdaFunctionStartFailedEventDetails=$lambdaFunctionStartFailedEventDetails,")
        append("lambdaFunctionSucceededEventDetails=$lambdaFunctionSucceededEventDetails,")
        append("lambdaFunctionTimedOutEventDetails=$lambdaFunctionTimedOutEventDetails,")
        append("mapIterationAbortedEventDetails=$mapIterationAbortedEventDetails,")
        append("mapIterationFailedEventDetails=$mapIterationFailedEventDetails,")
        append("mapIterationStartedEventDetails=$mapIterationStartedEventDetails,")
        append("mapIterationSucceededEventDetails=$mapIterationSucceededEventDetails,")
        append("mapRunFailedEventDetails=$mapRunFailedEventDetails,")
        append("mapRunRedrivenEventDetails=$mapRunRedrivenEventDetails,")
        append("mapRunStartedEventDetails=$mapRunStartedEventDetails,")
        append("mapStateStartedEventDetails=$mapStateStartedEventDetails,")
        append("previousEventId=$previousEventId,")
        append("stateEnteredEventDetails=$stateEnteredEventDetails,")
        append("stateExitedEventDetails=$stateExitedEventDetails,")
        append("taskFailedEventDetails=$taskFailedEventDetails,")
        append("taskScheduledEventDetails=$taskScheduledEventDetails,")
        append("taskStartFailedEventDetails=$taskStartFailedEventDetails,")
        append("taskStartedEventDetails=$taskStartedEventDetails,")
        append("taskSubmitFailedEventDetails=$taskSubmitFailedEventDetails,")
        append("taskSubmittedEventDetails=$taskSubmittedEventDetails,")
        append("taskSucceededEventDetails=$taskSucceededEventDetails,")
        append("taskTimedOutEventDetails=$taskTimedOutEventDetails,")
        append("timestamp=$timestamp,")
        // The final property has no trailing comma, so the closing parenthesis follows it
        // directly.
        append("type=$type")
        append(")")
    }

    /**
     * Combines all 41 property hashes with a multiply-by-31 fold, counting null as 0, and lets Int
     * arithmetic wrap on overflow instead of failing.
     */
    override fun hashCode(): Int {
        // Seeds the fold with the first property's hash; for an all-null event every later step
        // also adds 0, so the result is 0.
        var result = activityFailedEventDetails?.hashCode() ?: 0
        result = 31 * result + (activityScheduleFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (activityScheduledEventDetails?.hashCode() ?: 0)
        result = 31 * result + (activityStartedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (activitySucceededEventDetails?.hashCode() ?: 0)
        result = 31 * result + (activityTimedOutEventDetails?.hashCode() ?: 0)
        result = 31 * result + (evaluationFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (executionAbortedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (executionFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (executionRedrivenEventDetails?.hashCode() ?: 0)
        result = 31 * result + (executionStartedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (executionSucceededEventDetails?.hashCode() ?: 0)
        result = 31 * result + (executionTimedOutEventDetails?.hashCode() ?: 0)
        // Worked example: with only id = 5 set, result is 0 up to here and becomes 5, the Long
        // hash of 5. It is then multiplied by 31 once for each of the 27 later properties,
        // wrapping modulo 2 to the 32nd.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionScheduleFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionScheduledEventDetails?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionStartFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionSucceededEventDetails?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionTimedOutEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapIterationAbortedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapIterationFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapIterationStartedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapIterationSucceededEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapRunFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapRunRedrivenEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapRunStartedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (mapStateStartedEventDetails?.hashCode() ?: 0)
        // Swapping the values of id and previousEventId changes the hash, because the two sit at
        // different positions in the fold.
        result = 31 * result + (previousEventId?.hashCode() ?: 0)
        result = 31 * result + (stateEnteredEventDetails?.hashCode() ?: 0)
        result = 31 * result + (stateExitedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskScheduledEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskStartFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskStartedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskSubmitFailedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskSubmittedEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskSucceededEventDetails?.hashCode() ?: 0)
        result = 31 * result + (taskTimedOutEventDetails?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        // Hashes exactly the properties that equals compares, so equal events hash alike as long
        // as the nested types keep their own equals and hashCode consistent.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Value equality over all 41 properties, checked one at a time in declaration order and
     * stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-cut: the same reference is equal without reading any property.
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type returns false before
        // the cast below could throw.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail here because the class check above already passed.
        other as HistoryEvent

        // Details objects are compared with their own equals through Kotlin's null-safe !=, so two
        // nulls match and null against non-null does not.
        if (activityFailedEventDetails != other.activityFailedEventDetails) return false
        if (activityScheduleFailedEventDetails != other.activityScheduleFailedEventDetails) return false
        if (activityScheduledEventDetails != other.activityScheduledEventDetails) return false
        if (activityStartedEventDetails != other.activityStartedEventDetails) return false
        if (activitySucceededEventDetails != other.activitySucceededEventDetails) return false
        if (activityTimedOutEventDetails != other.activityTimedOutEventDetails) return false
        if (evaluationFailedEventDetails != other.evaluationFailedEventDetails) return false
        if (executionAbortedEventDetails != other.executionAbortedEventDetails) return false
        if (executionFailedEventDetails != other.executionFailedEventDetails) return false
        if (executionRedrivenEventDetails != other.executionRedrivenEventDetails) return false
        if (executionStartedEventDetails != other.executionStartedEventDetails) return false
        if (executionSucceededEventDetails != other.executionSucceededEventDetails) return false
        if (executionTimedOutEventDetails != other.executionTimedOutEventDetails) return false
        // A Long? comparison is by value, so two separately built events with id 3 match here.
        if (id != other.id) return false
        if (lambdaFunctionFailedEventDetails != other.lambdaFunctionFailedEventDetails) return false
        if (lambdaFunctionScheduleFailedEventDetails != other.lambdaFunctionScheduleFailedEventDetails) return false
        if (lambdaFunctionScheduledEventDetails != other.lambdaFunctionScheduledEventDetails) return false
        if (lambdaFunctionStartFailedEventDetails != other.lambdaFunctionStartFailedEventDetails) return false
        if (lambdaFunctionSucceededEventDetails != other.lambdaFunctionSucceededEventDetails) return false
        if (lambdaFunctionTimedOutEventDetails != other.lambdaFunctionTimedOutEventDetails) return false
        // Slot matters: equal MapIterationEventDetails values pass these four checks only when
        // they sit in the same named property on both sides.
        if (mapIterationAbortedEventDetails != other.mapIterationAbortedEventDetails) return false
        if (mapIterationFailedEventDetails != other.mapIterationFailedEventDetails) return false
        if (mapIterationStartedEventDetails != other.mapIterationStartedEventDetails) return false
        if (mapIterationSucceededEventDetails != other.mapIterationSucceededEventDetails) return false
        if (mapRunFailedEventDetails != other.mapRunFailedEventDetails) return false
        if (mapRunRedrivenEventDetails != other.mapRunRedrivenEventDetails) return false
        if (mapRunStartedEventDetails != other.mapRunStartedEventDetails) return false
        if (mapStateStartedEventDetails != other.mapStateStartedEventDetails) return false
        if (previousEventId != other.previousEventId) return false
        if (stateEnteredEventDetails != other.stateEnteredEventDetails) return false
        if (stateExitedEventDetails != other.stateExitedEventDetails) return false
        if (taskFailedEventDetails != other.taskFailedEventDetails) return false
        if (taskScheduledEventDetails != other.taskScheduledEventDetails) return false
        if (taskStartFailedEventDetails != other.taskStartFailedEventDetails) return false
        if (taskStartedEventDetails != other.taskStartedEventDetails) return false
        if (taskSubmitFailedEventDetails != other.taskSubmitFailedEventDetails) return false
        if (taskSubmittedEventDetails != other.taskSubmittedEventDetails) return false
        if (taskSucceededEventDetails != other.taskSucceededEventDetails) return false
        if (taskTimedOutEventDetails != other.taskTimedOutEventDetails) return false
        if (timestamp != other.timestamp) return false
        // type is compared last, so two events that differ only in type go through all 40 earlier
        // checks before returning false.
        if (type != other.type) return false

        // Reached only when every property matched.
        return true
    }

    /**
     * Returns a new event rather than changing this one. The copy constructor seeds a Builder with
     * every current value, the block overrides some, and build freezes the result. copy { } yields
     * an event equal to this one, while copy { type = null } clears just that property.
     */
    public fun copy(block: Builder.() -> Unit = {}): HistoryEvent = Builder(this).apply(block).build()

    /**
     * Mutable staging area: every property starts null and can be set in any order and any number
     * of times, with the last assignment winning.
     */
    @SdkDsl
    public class Builder {
        // These public vars let a block assign a finished details object directly, as an
        // alternative to the matching block-taking function further down.
        public var activityFailedEventDetails: ActivityFailedEventDetails? = null
        public var activityScheduleFailedEventDetails: ActivityScheduleFailedEventDetails? = null
        public var activityScheduledEventDetails: ActivityScheduledEventDetails? = null
        public var activityStartedEventDetails: ActivityStartedEventDetails? = null
        public var activitySucceededEventDetails: ActivitySucceededEventDetails? = null
        public var activityTimedOutEventDetails: ActivityTimedOutEventDetails? = null
        public var evaluationFailedEventDetails: EvaluationFailedEventDetails? = null
        public var executionAbortedEventDetails: ExecutionAbortedEventDetails? = null
        public var executionFailedEventDetails: ExecutionFailedEventDetails? = null
        public var executionRedrivenEventDetails: ExecutionRedrivenEventDetails? = null
        public var executionStartedEventDetails: ExecutionStartedEventDetails? = null
        public var executionSucceededEventDetails: ExecutionSucceededEventDetails? = null
        public var executionTimedOutEventDetails: ExecutionTimedOutEventDetails? = null
        // id has no block-taking helper because it is a plain Long; it is set only by assignment.
        public var id: Long? = null
        public var lambdaFunctionFailedEventDetails: LambdaFunctionFailedEventDetails? = null
        public var lambdaFunctionScheduleFailedEventDetails: LambdaFunctionScheduleFailedEventDetails? = null
        public var lambdaFunctionScheduledEventDetails: LambdaFunctionScheduledEventDetails? = null
        public var lambdaFunctionStartFailedEventDetails: LambdaFunctionStartFailedEventDetails? = null
        public var lambdaFunctionSucceededEventDetails: LambdaFunctionSucceededEventDetails? = null
        public var lambdaFunctionTimedOutEventDetails: LambdaFunctionTimedOutEventDetails? = null
        // The four map-iteration vars share one details type, so a value built for one can be
        // assigned to another without conversion.
        public var mapIterationAbortedEventDetails: MapIterationEventDetails? = null
        public var mapIterationFailedEventDetails: MapIterationEventDetails? = null
        public var mapIterationStartedEventDetails: MapIterationEventDetails? = null
        public var mapIterationSucceededEventDetails: MapIterationEventDetails? = null
        public var mapRunFailedEventDetails: MapRunFailedEventDetails? = null
        public var mapRunRedrivenEventDetails: MapRunRedrivenEventDetails? = null
        public var mapRunStartedEventDetails: MapRunStartedEventDetails? = null
        public var mapStateStartedEventDetails: MapStateStartedEventDetails? = null
        public var previousEventId: Long? = null
        public var stateEnteredEventDetails: StateEnteredEventDetails? = null
        public var stateExitedEventDetails: StateExitedEventDetails? = null
        public var taskFailedEventDetails: TaskFailedEventDetails? = null
        public var taskScheduledEventDetails: TaskScheduledEventDetails? = null
        public var taskStartFailedEventDetails: TaskStartFailedEventDetails? = null
        public var taskStartedEventDetails: TaskStartedEventDetails? = null
        public var taskSubmitFailedEventDetails: TaskSubmitFailedEventDetails? = null
        public var taskSubmittedEventDetails: TaskSubmittedEventDetails? = null
        public var taskSucceededEventDetails: TaskSucceededEventDetails? = null
        public var taskTimedOutEventDetails: TaskTimedOutEventDetails? = null
        // timestamp and type, like id and previousEventId, are set only by direct assignment; no
        // helper function exists for them.
        public var timestamp: Instant? = null
        public var type: HistoryEventType? = null

        // Empty constructor used by the companion invoke. internal keeps other modules from
        // calling it directly, while PublishedApi still lets public inline functions reference it.
        @PublishedApi
        internal constructor()

        // Copy constructor used by copy: it delegates to the empty constructor, then transfers
        // every property from x.
        @PublishedApi
        internal constructor(x: HistoryEvent) : this() {
            // These are plain reference assignments, so the new builder shares x's nested details
            // objects rather than duplicating them.
            this.activityFailedEventDetails = x.activityFailedEventDetails
            this.activityScheduleFailedEventDetails = x.activityScheduleFailedEventDetails
            this.activityScheduledEventDetails = x.activityScheduledEventDetails
            this.activityStartedEventDetails = x.activityStartedEventDetails
            this.activitySucceededEventDetails = x.activitySucceededEventDetails
            this.activityTimedOutEventDetails = x.activityTimedOutEventDetails
            this.evaluationFailedEventDetails = x.evaluationFailedEventDetails
            this.executionAbortedEventDetails = x.executionAbortedEventDetails
            this.executionFailedEventDetails = x.executionFailedEventDetails
            this.executionRedrivenEventDetails = x.executionRedrivenEventDetails
            this.executionStartedEventDetails = x.executionStartedEventDetails
            this.executionSucceededEventDetails = x.executionSucceededEventDetails
            this.executionTimedOutEventDetails = x.executionTimedOutEventDetails
            this.id = x.id
            this.lambdaFunctionFailedEventDetails = x.lambdaFunctionFailedEventDetails
            this.lambdaFunctionScheduleFailedEventDetails = x.lambdaFunctionScheduleFailedEventDetails
            this.lambdaFunctionScheduledEventDetails = x.lambdaFunctionScheduledEventDetails
            this.lambdaFunctionStartFailedEventDetails = x.lambdaFunctionStartFailedEventDetails
            this.lambdaFunctionSucceededEventDetails = x.lambdaFunctionSucceededEventDetails
            this.lambdaFunctionTimedOutEventDetails = x.lambdaFunctionTimedOutEventDetails
            this.mapIterationAbortedEventDetails = x.mapIterationAbortedEventDetails
            this.mapIterationFailedEventDetails = x.mapIterationFailedEventDetails
            this.mapIterationStartedEventDetails = x.mapIterationStartedEventDetails
            this.mapIterationSucceededEventDetails = x.mapIterationSucceededEventDetails
            this.mapRunFailedEventDetails = x.mapRunFailedEventDetails
            this.mapRunRedrivenEventDetails = x.mapRunRedrivenEventDetails
            this.mapRunStartedEventDetails = x.mapRunStartedEventDetails
            this.mapStateStartedEventDetails = x.mapStateStartedEventDetails
            this.previousEventId = x.previousEventId
            this.stateEnteredEventDetails = x.stateEnteredEventDetails
            this.stateExitedEventDetails = x.stateExitedEventDetails
            this.taskFailedEventDetails = x.taskFailedEventDetails
            this.taskScheduledEventDetails = x.taskScheduledEventDetails
            this.taskStartFailedEventDetails = x.taskStartFailedEventDetails
            this.taskStartedEventDetails = x.taskStartedEventDetails
            this.taskSubmitFailedEventDetails = x.taskSubmitFailedEventDetails
            this.taskSubmittedEventDetails = x.taskSubmittedEventDetails
            this.taskSucceededEventDetails = x.taskSucceededEventDetails
            this.taskTimedOutEventDetails = x.taskTimedOutEventDetails
            this.timestamp = x.timestamp
            // Every one of the 41 properties must be transferred here, because a property left out
            // would come back null from copy.
            this.type = x.type
        }

        // Hands this builder to the private constructor; the builder stays usable afterward, and
        // building twice gives two equal but separate events.
        @PublishedApi
        internal fun build(): HistoryEvent = HistoryEvent(this)

        // Nested-builder helper: it creates a fresh ActivityFailedEventDetails.Builder, runs the
        // block on it, builds, and stores the result, so the whole property is replaced rather
        // than merged with any earlier value.
        public fun activityFailedEventDetails(block: ActivityFailedEventDetails.Builder.() -> Unit) {
            this.activityFailedEventDetails = ActivityFailedEventDetails.Builder().apply(block).build()
        }

        public fun activityScheduleFailedEventDetails(block: ActivityScheduleFailedEventDetails.Builder.() -> Unit) {
            this.activityScheduleFailedEventDetails = ActivityScheduleFailedEventDetails.Builder().apply(block).build()
        }

        public fun activityScheduledEventDetails(block: ActivityScheduledEventDetails.Builder.() -> Unit) {
            this.activityScheduledEventDetails = ActivityScheduledEventDetails.Builder().apply(block).build()
        }

        public fun activityStartedEventDetails(block: ActivityStartedEventDetails.Builder.() -> Unit) {
            this.activityStartedEventDetails = ActivityStartedEventDetails.Builder().apply(block).build()
        }

        public fun activitySucceededEventDetails(block: ActivitySucceededEventDetails.Builder.() -> Unit) {
            this.activitySucceededEventDetails = ActivitySucceededEventDetails.Builder().apply(block).build()
        }

        public fun activityTimedOutEventDetails(block: ActivityTimedOutEventDetails.Builder.() -> Unit) {
            this.activityTimedOutEventDetails = ActivityTimedOutEventDetails.Builder().apply(block).build()
        }

        // Even an empty block still runs the nested build, so the property is overwritten with
        // whatever that build returns instead of being left untouched.
        public fun evaluationFailedEventDetails(block: EvaluationFailedEventDetails.Builder.() -> Unit) {
            this.evaluationFailedEventDetails = EvaluationFailedEventDetails.Builder().apply(block).build()
        }

        public fun executionAbortedEventDetails(block: ExecutionAbortedEventDetails.Builder.() -> Unit) {
            this.executionAbortedEventDetails = ExecutionAbortedEventDetails.Builder().apply(block).build()
        }

        public fun executionFailedEventDetails(block: ExecutionFailedEventDetails.Builder.() -> Unit) {
            this.executionFailedEventDetails = ExecutionFailedEventDetails.Builder().apply(block).build()
        }

        public fun executionRedrivenEventDetails(block: ExecutionRedrivenEventDetails.Builder.() -> Unit) {
            this.executionRedrivenEventDetails = ExecutionRedrivenEventDetails.Builder().apply(block).build()
        }

        public fun executionStartedEventDetails(block: ExecutionStartedEventDetails.Builder.() -> Unit) {
            this.executionStartedEventDetails = ExecutionStartedEventDetails.Builder().apply(block).build()
        }

        public fun executionSucceededEventDetails(block: ExecutionSucceededEventDetails.Builder.() -> Unit) {
            this.executionSucceededEventDetails = ExecutionSucceededEventDetails.Builder().apply(block).build()
        }

        public fun executionTimedOutEventDetails(block: ExecutionTimedOutEventDetails.Builder.() -> Unit) {
            this.executionTimedOutEventDetails = ExecutionTimedOutEventDetails.Builder().apply(block).build()
        }

        // Calling this twice keeps only the second result; nothing set by the first block carries
        // over into the second.
        public fun lambdaFunctionFailedEventDetails(block: LambdaFunctionFailedEventDetails.Builder.() -> Unit) {
            this.lambdaFunctionFailedEventDetails = LambdaFunctionFailedEventDetails.Builder().apply(block).build()
        }

        public fun lambdaFunctionScheduleFailedEventDetails(block: LambdaFunctionScheduleFailedEventDetails.Builder.() -> Unit) {
            this.lambdaFunctionScheduleFailedEventDetails = LambdaFunctionScheduleFailedEventDetails.Builder().apply(block).build()
        }

        public fun lambdaFunctionScheduledEventDetails(block: LambdaFunctionScheduledEventDetails.Builder.() -> Unit) {
            this.lambdaFunctionScheduledEventDetails = LambdaFunctionScheduledEventDetails.Builder().apply(block).build()
        }

        public fun lambdaFunctionStartFailedEventDetails(block: LambdaFunctionStartFailedEventDetails.Builder.() -> Unit) {
            this.lambdaFunctionStartFailedEventDetails = LambdaFunctionStartFailedEventDetails.Builder().apply(block).build()
        }

        public fun lambdaFunctionSucceededEventDetails(block: LambdaFunctionSucceededEventDetails.Builder.() -> Unit) {
            this.lambdaFunctionSucceededEventDetails = LambdaFunctionSucceededEventDetails.Builder().apply(block).build()
        }

        public fun lambdaFunctionTimedOutEventDetails(block: LambdaFunctionTimedOutEventDetails.Builder.() -> Unit) {
            this.lambdaFunctionTimedOutEventDetails = LambdaFunctionTimedOutEventDetails.Builder().apply(block).build()
        }

        // These four map-iteration helpers all build through MapIterationEventDetails.Builder and
        // differ only in which property receives the result.
        public fun mapIterationAbortedEventDetails(block: MapIterationEventDetails.Builder.() -> Unit) {
            this.mapIterationAbortedEventDetails = MapIterationEventDetails.Builder().apply(block).build()
        }

        public fun mapIterationFailedEventDetails(block: MapIterationEventDetails.Builder.() -> Unit) {
            this.mapIterationFailedEventDetails = MapIterationEventDetails.Builder().apply(block).build()
        }

        public fun mapIterationStartedEventDetails(block: MapIterationEventDetails.Builder.() -> Unit) {
            this.mapIterationStartedEventDetails = MapIterationEventDetails.Builder().apply(block).build()
        }

        public fun mapIterationSucceededEventDetails(block: MapIterationEventDetails.Builder.() -> Unit) {
            this.mapIterationSucceededEventDetails = MapIterationEventDetails.Builder().apply(block).build()
        }

        public fun mapRunFailedEventDetails(block: MapRunFailedEventDetails.Builder.() -> Unit) {
            this.mapRunFailedEventDetails = MapRunFailedEventDetails.Builder().apply(block).build()
        }

        public fun mapRunRedrivenEventDetails(block: MapRunRedrivenEventDetails.Builder.() -> Unit) {
            this.mapRunRedrivenEventDetails = MapRunRedrivenEventDetails.Builder().apply(block).build()
        }

        public fun mapRunStartedEventDetails(block: MapRunStartedEventDetails.Builder.() -> Unit) {
            this.mapRunStartedEventDetails = MapRunStartedEventDetails.Builder().apply(block).build()
        }

        public fun mapStateStartedEventDetails(block: MapStateStartedEventDetails.Builder.() -> Unit) {
            this.mapStateStartedEventDetails = MapStateStartedEventDetails.Builder().apply(block).build()
        }

        // The nested builder lives only for the duration of this call; to change the stored value
        // later, call the helper again or assign the var directly.
        public fun stateEnteredEventDetails(block: StateEnteredEventDetails.Builder.() -> Unit) {
            this.stateEnteredEventDetails = StateEnteredEventDetails.Builder().apply(block).build()
        }

        public fun stateExitedEventDetails(block: StateExitedEventDetails.Builder.() -> Unit) {
            this.stateExitedEventDetails = StateExitedEventDetails.Builder().apply(block).build()
        }

        // The block runs before the assignment, so an exception thrown inside the block leaves the
        // property's previous value in place.
        public fun taskFailedEventDetails(block: TaskFailedEventDetails.Builder.() -> Unit) {
            this.taskFailedEventDetails = TaskFailedEventDetails.Builder().apply(block).build()
        }

        public fun taskScheduledEventDetails(block: TaskScheduledEventDetails.Builder.() -> Unit) {
            this.taskScheduledEventDetails = TaskScheduledEventDetails.Builder().apply(block).build()
        }

        public fun taskStartFailedEventDetails(block: TaskStartFailedEventDetails.Builder.() -> Unit) {
            this.taskStartFailedEventDetails = TaskStartFailedEventDetails.Builder().apply(block).build()
        }

        public fun taskStartedEventDetails(block: TaskStartedEventDetails.Builder.() -> Unit) {
            this.taskStartedEventDetails = TaskStartedEventDetails.Builder().apply(block).build()
        }

        public fun taskSubmitFailedEventDetails(block: TaskSubmitFailedEventDetails.Builder.() -> Unit) {
            this.taskSubmitFailedEventDetails = TaskSubmitFailedEventDetails.Builder().apply(block).build()
        }

        public fun taskSubmittedEventDetails(block: TaskSubmittedEventDetails.Builder.() -> Unit) {
            this.taskSubmittedEventDetails = TaskSubmittedEventDetails.Builder().apply(block).build()
        }

        public fun taskSucceededEventDetails(block: TaskSucceededEventDetails.Builder.() -> Unit) {
            this.taskSucceededEventDetails = TaskSucceededEventDetails.Builder().apply(block).build()
        }

        // Like every helper here it returns Unit, so helpers are used as statements inside a
        // builder block and cannot be chained.
        public fun taskTimedOutEventDetails(block: TaskTimedOutEventDetails.Builder.() -> Unit) {
            this.taskTimedOutEventDetails = TaskTimedOutEventDetails.Builder().apply(block).build()
        }

        // Returns the same builder with nothing changed, so calling it before build does not alter
        // the built event.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
