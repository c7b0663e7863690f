/*
 * Holds the single optional recognizer ARN for a describe request as an immutable value built
 * through the nested Builder. The companion invoke and copy both run a caller block on a Builder
 * and then call build, which reads the builder's field into the new instance. Equality, hashing
 * and toString all derive from that one field.
 */
package aws.sdk.kotlin.services.comprehend.model

public class DescribeEntityRecognizerRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) that identifies the entity recognizer.
     */
    public val entityRecognizerArn: kotlin.String? = builder.entityRecognizerArn

    override fun toString(): kotlin.String = buildString {
        append("DescribeEntityRecognizerRequest(")
        append("entityRecognizerArn=$entityRecognizerArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two requests with no ARN hash alike and also compare equal.
        var result = entityRecognizerArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects every other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as DescribeEntityRecognizerRequest

        if (entityRecognizerArn != other.entityRecognizerArn) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so only the fields the block sets differ; this object
     * itself is left unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeEntityRecognizerRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) that identifies the entity recognizer.
         */
        public var entityRecognizerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEntityRecognizerRequest) : this() {
            this.entityRecognizerArn = x.entityRecognizerArn
        }

        @PublishedApi
        internal fun build(): DescribeEntityRecognizerRequest = DescribeEntityRecognizerRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEntityRecognizerRequest = Builder().apply(block).build()
    }
}
