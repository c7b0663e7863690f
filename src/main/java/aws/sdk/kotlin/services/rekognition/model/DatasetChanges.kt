/*
 * Wraps a required byte array of ground-truth data. The constructor rejects a Builder whose
 * groundTruth is still null by throwing IllegalArgumentException from requireNotNull. Hashing and
 * equality use the array's contents rather than its identity.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatasetChanges private constructor(builder: Builder) {
    public val groundTruth: ByteArray = requireNotNull(builder.groundTruth) { "A non-null value must be provided for groundTruth" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatasetChanges = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatasetChanges(")
        append("groundTruth=$groundTruth")
        append(")")
    }

    override fun hashCode(): Int {
        // contentHashCode and contentEquals let two instances holding separate arrays with the
        // same bytes be equal; an empty array hashes to 1.
        var result = groundTruth.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetChanges

        if (!groundTruth.contentEquals(other.groundTruth)) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatasetChanges = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groundTruth: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatasetChanges) : this() {
            // The array reference is shared, not cloned, so a copy and its original point at the
            // same bytes unless the block assigns a new array.
            this.groundTruth = x.groundTruth
        }

        @PublishedApi
        internal fun build(): DatasetChanges = DatasetChanges(this)

        internal fun correctErrors(): Builder {
            // Replaces a null groundTruth with an empty array, the one field whose null value
            // would make build throw.
            if (groundTruth == null) groundTruth = ByteArray(0)
            return this
        }
    }
}
