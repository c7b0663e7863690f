/*
 * Gathers the inputs for starting an import: destination strings, an ImportSource, an import ID,
 * and start and end event times as Instant values. Every field is optional and is taken from the
 * Builder without checks, so this class does not require startEventTime to precede endEventTime.
 * Besides the plain property setter, the Builder offers a nested DSL that builds an ImportSource
 * in place. copy reuses the same destinations list and ImportSource reference, because the Builder
 * constructor assigns them directly.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartImportRequest private constructor(builder: Builder) {
    public val destinations: List<String>? = builder.destinations
    public val endEventTime: Instant? = builder.endEventTime
    public val importId: String? = builder.importId
    public val importSource: ImportSource? = builder.importSource
    public val startEventTime: Instant? = builder.startEventTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartImportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartImportRequest(")
        append("destinations=$destinations,")
        append("endEventTime=$endEventTime,")
        append("importId=$importId,")
        append("importSource=$importSource,")
        append("startEventTime=$startEventTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the five fields in declaration order with the 31 multiplier, counting null as 0.
        // Reordering these lines changes the hash values produced.
        var result = destinations?.hashCode() ?: 0
        result = 31 * result + (endEventTime?.hashCode() ?: 0)
        result = 31 * result + (importId?.hashCode() ?: 0)
        result = 31 * result + (importSource?.hashCode() ?: 0)
        result = 31 * result + (startEventTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartImportRequest

        if (destinations != other.destinations) return false
        if (endEventTime != other.endEventTime) return false
        if (importId != other.importId) return false
        if (importSource != other.importSource) return false
        if (startEventTime != other.startEventTime) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartImportRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinations: List<String>? = null
        public var endEventTime: Instant? = null
        public var importId: String? = null
        public var importSource: ImportSource? = null
        public var startEventTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartImportRequest) : this() {
            this.destinations = x.destinations
            this.endEventTime = x.endEventTime
            this.importId = x.importId
            this.importSource = x.importSource
            this.startEventTime = x.startEventTime
        }

        @PublishedApi
        internal fun build(): StartImportRequest = StartImportRequest(this)

        // Overwrites any previous importSource with a freshly built one. It starts from a new
        // ImportSource.Builder rather than from the current importSource, so earlier values are
        // not merged in.
        public fun importSource(block: ImportSource.Builder.() -> Unit) {
            this.importSource = ImportSource.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
