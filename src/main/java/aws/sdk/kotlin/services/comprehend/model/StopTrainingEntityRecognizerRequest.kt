/*
 * Carries the ARN of the entity recognizer whose training a caller wants stopped, as an immutable
 * value built through its nested Builder. invoke builds from a block on an empty Builder. copy
 * starts from this instance's values, so its block only has to set what changes. Value equality
 * and the hash both depend only on entityRecognizerArn, and a null ARN is allowed at this level.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopTrainingEntityRecognizerRequest private constructor(builder: Builder) {
    public val entityRecognizerArn: String? = builder.entityRecognizerArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopTrainingEntityRecognizerRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopTrainingEntityRecognizerRequest(")
        append("entityRecognizerArn=$entityRecognizerArn")
        append(")")
    }

    /**
     * With a null ARN the hash is 0; otherwise it is the string's own hash.
     */
    override fun hashCode(): Int {
        var result = entityRecognizerArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopTrainingEntityRecognizerRequest

        if (entityRecognizerArn != other.entityRecognizerArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopTrainingEntityRecognizerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entityRecognizerArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopTrainingEntityRecognizerRequest) : this() {
            this.entityRecognizerArn = x.entityRecognizerArn
        }

        @PublishedApi
        internal fun build(): StopTrainingEntityRecognizerRequest = StopTrainingEntityRecognizerRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
